// Stand-in for Google Mobile Ads' banner view (ad services are not rebuilt here): a blank view
// that serves its ad at once, reporting onAdLoaded to the set listener. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {}

	public void setAdSize(AdSize adSize) {}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Synchronous here, unlike the SDK.
		if (listener != null) listener.onAdLoaded();
	}

	public void pause() {}

	public void resume() {}

	public void destroy() {}
}
