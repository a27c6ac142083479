// Stand-in for the Consent SDK (not served here, and no sign-in or consent service is rebuilt):
// the check answers at once, status unknown, location in the EEA or unknown. No network.
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
	private static final ConsentInformation INSTANCE = new ConsentInformation();

	public static ConsentInformation getInstance(Context context) {
		return INSTANCE;
	}

	public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
		// No network call, unlike the SDK.
		listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
	}

	public boolean isRequestLocationInEeaOrUnknown() {
		return true;
	}
}
