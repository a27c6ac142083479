// Stand-in for the Consent SDK's status (not served here): the one status the stand-in answers.
package com.google.ads.consent;

public enum ConsentStatus {
	/**
	 * The SDK also has PERSONALIZED and NON_PERSONALIZED.
	 */
	UNKNOWN
}
