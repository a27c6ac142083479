/*
 * Turns the consent SDK's update result into one non-personalized flag for the checker's stored
 * callback.
 */
package com.evnovo.cmn.ads;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

final class ConsentUpdateListener implements ConsentInfoUpdateListener {
	final ConsentChecker checker;
	ConsentUpdateListener(ConsentChecker checker){this.checker = checker;}

	@Override
	public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
		ConsentInformation consentInformation = ConsentInformation.getInstance(checker.context);
		// The flag is true whenever the request location is in the EEA or unknown. The returned
		// ConsentStatus is only logged and plays no part in the decision.
		boolean isRequestLocationInEeaOrUnknown = consentInformation.isRequestLocationInEeaOrUnknown();
		System.out.println("onConsentInfoUpdated, isRequestLocationInEeaOrUnknown: " + isRequestLocationInEeaOrUnknown);
		
		if (checker.callback != null) checker.callback.onConsentResult(isRequestLocationInEeaOrUnknown);
		System.out.println("onConsentInfoUpdated, ConsentStatus: " + consentStatus);
	}

	@Override
	public final void onFailedToUpdateConsentInfo(String errorDescription) {
		System.out.println("onFailedToUpdateConsentInfo: " + errorDescription);
		// A failed update falls back to true, so ads are then requested as non-personalized.
		if (checker.callback != null) checker.callback.onConsentResult(true);
	}
}
