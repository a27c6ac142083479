/*
 * Requests a new interstitial each time one is closed, so the next one is ready to show.
 */
package com.evnovo.cmn.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class InterstitialListener extends AdListener {
	final AdManager manager;
	InterstitialListener(AdManager manager) { this.manager = manager; }
	@Override
	public final void onAdClosed() {
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "T");
		// Reads the static consent flag at close time, with the same extras that AdPolicyHandler
		// uses for the first load.
		if (AdManager.nonPersonalized) extras.putString("npa", "1");
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		manager.interstitialAd.loadAd(adRequest);
	}
}
