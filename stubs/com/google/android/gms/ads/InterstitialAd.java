// Stand-in for Google Mobile Ads' interstitial (ad services are not rebuilt here): loadAd serves
// a blank ad at once; show() opens and closes it, reporting both to the set listener. No network.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null) listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) {
			listener.onAdOpened();
			// Closes at once; SDK waits for dismissal.
			listener.onAdClosed();
		}
	}
}
