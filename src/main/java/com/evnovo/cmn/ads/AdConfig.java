/*
 * Holds the two ad unit ids parsed from the config; either stays null when its key is absent.
 */
package com.evnovo.cmn.ads;

public final class AdConfig {
	public String bannerId;
	public String interstitialId;
}
