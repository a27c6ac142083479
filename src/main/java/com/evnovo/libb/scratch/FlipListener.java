/*
 * Callback a FlipCardView fires, through FlipForwarder, when its flip finishes.
 */
package com.evnovo.libb.scratch;

public interface FlipListener
{
	public void onFlipEnd();
}
