package com.evnovo.casino;

/**
 * Told when a reel comes to rest, with the index of that reel.
 */
public interface ReelListener {
	/**
	 * Callback is probably fired in a non-UI thread, so update UI in
	 * a thread that contains message queue.
	 * 
	 * @param i
	 */
	void onReelStopped(int i);
}
