// Stand-in for the Consent SDK's form listener (not served here).
package com.google.ads.consent;

public abstract class ConsentFormListener {
	public void onConsentFormLoaded() {}

	public void onConsentFormOpened() {}

	public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {}

	public void onConsentFormError(String errorDescription) {}
}
