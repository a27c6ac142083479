// Stand-in for Google Mobile Ads' AdListener (the SDK is not served here): the callbacks that the
// game overrides, doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdLeftApplication() {}
	public void onAdLoaded() {}
	public void onAdOpened() {}
}
