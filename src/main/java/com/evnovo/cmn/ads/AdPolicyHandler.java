/*
 * Receives the consent outcome and stores it in AdManager.nonPersonalized. It then loads whichever
 * of the banner and interstitial ConfigRunnable created, so ads are requested only once consent is
 * known.
 */
package com.evnovo.cmn.ads;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.evnovo.casino.ViewIds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

final class AdPolicyHandler implements ConsentCallback {
	final AdManager manager;
	AdPolicyHandler(AdManager manager) { this.manager = manager; }
	@Override
	public final void onConsentResult(boolean nonPersonalized) {
		// Kept static so that InterstitialListener reads the same flag when it reloads after a
		// close.
		AdManager.nonPersonalized = nonPersonalized;
		if (manager.bannerAd != null) {
			RelativeLayout bannerLayout = manager.activity.findViewById(ViewIds.ll_add_view);
			manager.bannerAd.load(manager.activity, bannerLayout, nonPersonalized);		
		}
		
		if (manager.interstitialAd != null) {
			// Each request caps the content rating at T, and when the flag is set it adds npa=1 to
			// ask for non-personalized ads.
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "T");
			if (AdManager.nonPersonalized) extras.putString("npa", "1");
			AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			manager.interstitialAd.loadAd(adRequest);		
		}
	}
}
