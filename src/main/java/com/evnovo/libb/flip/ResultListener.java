/*
 * Receives the final stake and the collected amount when the player leaves the panel.
 */
package com.evnovo.libb.flip;

public interface ResultListener {
	void onReturn(int currentWin, int collected);
}
