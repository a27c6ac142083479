/*
 * Receives whether ads must be requested as non-personalized.
 */
package com.evnovo.cmn.ads;

public interface ConsentCallback {
	public void onConsentResult(boolean nonPersonalized);
}
