/*
 * Starts the ad setup chain. Construction fetches the config on a background thread, and the
 * result comes back here and is passed to the UI thread, where ConfigRunnable builds the ads.
 */
package com.evnovo.cmn.ads;

import com.evnovo.casino.CmnSlotActivity;
import com.google.android.gms.ads.InterstitialAd;

public final class AdManager implements ConfigCallback {
	/**
	 * Shared by all managers. Stays true until a consent result replaces it.
	 */
	static boolean nonPersonalized = true;
	public InterstitialAd interstitialAd;
	public BannerAd bannerAd;
	CmnSlotActivity activity;
	public AdManager(CmnSlotActivity activity) {
		this.activity = activity;
		String configUrl = activity.reelConfig.adConfigUrl;
		new ConfigFetchThread(configUrl, this).start();
	}
	@Override
	public final void onConfigLoaded(AdConfig cfg) {
		// Called on the fetch thread, so ad views must be built through runOnUiThread.
		activity.runOnUiThread(new ConfigRunnable(this, cfg));	
	}
}
