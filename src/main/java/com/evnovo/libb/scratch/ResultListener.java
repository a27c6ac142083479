/*
 * Receives the winnings when the player taps cash out.
 */
package com.evnovo.libb.scratch;

public interface ResultListener
{
	public void onResult(int winnings);
}
