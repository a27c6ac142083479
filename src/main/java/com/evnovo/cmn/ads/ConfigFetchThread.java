/*
 * Runs ConfigLoader off the main thread and hands the result to the callback.
 */
package com.evnovo.cmn.ads;

public final class ConfigFetchThread extends Thread {
	private String url;
	private ConfigCallback callback;
	public ConfigFetchThread(String url, ConfigCallback callback) {
		this.url = url;
		this.callback = callback;
	}
	@Override
	public final void run() {
		try {
			AdConfig cfg = ConfigLoader.parseConfig(url);
			callback.onConfigLoaded(cfg);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
}
