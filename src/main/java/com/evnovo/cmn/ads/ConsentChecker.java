/*
 * Asks the consent SDK for an update for one publisher id and keeps the callback for
 * ConsentUpdateListener to invoke.
 */
package com.evnovo.cmn.ads;

import android.content.Context;

import com.google.ads.consent.ConsentInformation;

public final class ConsentChecker {
	String publisherId = "pub-0000000000000000";
	Context context;
	ConsentCallback callback;
	public ConsentChecker(Context context) {
		this.context = context;
	}
	public final void requestConsent(ConsentCallback callback) {
		// Stored before the request starts, because the listener reads it back from this checker.
		this.callback = callback;
		ConsentInformation consentInformation = ConsentInformation.getInstance(context);
		String[] publisherIds = {publisherId};
		consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this));
	}
}
