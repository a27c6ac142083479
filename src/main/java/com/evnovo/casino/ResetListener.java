package com.evnovo.casino;

/**
 * Told after the menu has reset the credit, so the scene can show it.
 */
public interface ResetListener {
	/**
	 * No argument is passed: the listener reads the new credit itself.
	 */
	void onReset();
}
