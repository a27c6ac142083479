/*
 * Wraps one AdMob banner. load builds a fresh AdView, adds it to the given layout and requests an
 * ad, while pause, resume and destroy pass lifecycle calls through to that view. The class is also
 * its own listener: it logs load, open, close and failure events, then defers to the base
 * AdListener. pause, resume and destroy do nothing until load has run once.
 */
package com.evnovo.cmn.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAd extends AdListener {
	/**
	 * Static so that ConfigRunnable can replace it from the config before load runs. Views already
	 * built keep the id they were given.
	 */
	public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
	private AdView adView;
	public final void pause() {
		if (adView != null) adView.pause();
	}
	public final void load(Activity activity, RelativeLayout layout, boolean nonPersonalized) {
        // Each call creates and adds a new AdView and points adView at it. Later lifecycle calls
        // reach only the newest view.
        adView = new AdView(activity);
        adView.setAdUnitId(bannerAdUnitId);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(this);
        layout.addView(adView);
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "T");
		// The flag comes from the caller rather than from AdManager's static field.
		if (nonPersonalized) extras.putString("npa", "1");
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		adView.loadAd(adRequest);		
	}
	public final void resume() {
		if (adView != null) adView.resume();
	 }
	public final void destroy() {
		// Any exception from destroy is printed and swallowed so that teardown can carry on.
		try {
			if (adView != null) adView.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public final void onAdClosed() {
		System.out.println("ad loader onAdClosed");
		super.onAdClosed();
	}
	@Override
	public final void onAdFailedToLoad(int errorCode) {
		// Prints a name only for codes that match a constant. Every code is still passed to the
		// base class.
		if (errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) System.out.println("AdRequest.ERROR_CODE_INTERNAL_ERROR");
		if (errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST) System.out.println("AdRequest.ERROR_CODE_INVALID_REQUEST");
		if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) System.out.println("AdRequest.ERROR_CODE_NETWORK_ERROR");
		if (errorCode == AdRequest.ERROR_CODE_NO_FILL) System.out.println("AdRequest.ERROR_CODE_NO_FILL");
		if (errorCode == AdRequest.GENDER_FEMALE) System.out.println("AdRequest.GENDER_FEMALE");
		if (errorCode == AdRequest.GENDER_MALE) System.out.println("AdRequest.GENDER_MALE");
		if (errorCode == AdRequest.GENDER_UNKNOWN) System.out.println("AdRequest.GENDER_UNKNOWN");
		super.onAdFailedToLoad(errorCode);
	}
	@Override
	public final void onAdLeftApplication() {
		super.onAdLeftApplication();
	}
	@Override
	public final void onAdLoaded() {
		System.out.println("ad loader onAdLoaded");
		super.onAdLoaded();
	}
	@Override
	public final void onAdOpened() {
		System.out.println("ad loader onAdOpened");
		super.onAdOpened();
	}	
}
