/*
 * Runs on the UI thread with the fetched config. It creates a banner and an interstitial for
 * whichever ids are present, then asks for consent; the handler for that consent loads the ads.
 */
package com.evnovo.cmn.ads;

import com.google.android.gms.ads.InterstitialAd;

final class ConfigRunnable implements Runnable {
	private final AdConfig cfg;
	final AdManager manager;
	ConfigRunnable(AdManager manager, AdConfig cfg) { this.manager = manager; this.cfg = cfg; }
	@Override
	public final void run() {
		if (cfg.bannerId != null) {
			manager.bannerAd = new BannerAd();
			// Sets the static unit id that BannerAd.load reads later.
			BannerAd.bannerAdUnitId = cfg.bannerId;
		}
		if (cfg.interstitialId != null) {
			manager.interstitialAd = new InterstitialAd(manager.activity);
			manager.interstitialAd.setAdUnitId(cfg.interstitialId);
			manager.interstitialAd.setAdListener(new InterstitialListener(manager));
		}
		// Consent is requested even when no id was found, and the handler then loads nothing.
		ConsentChecker cc = new ConsentChecker(manager.activity);
		cc.requestConsent(new AdPolicyHandler(manager));
	}

}
