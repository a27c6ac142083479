/*
 * Receives the parsed config; ConfigFetchThread calls it from its background thread.
 */
package com.evnovo.cmn.ads;

public interface ConfigCallback {
	public void onConfigLoaded(AdConfig cfg);
}
