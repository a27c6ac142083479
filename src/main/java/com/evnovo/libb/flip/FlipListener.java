/*
 * Callback that CardFlipView's timed flip thread fires once its arrow sweep ends.
 */
package com.evnovo.libb.flip;

public interface FlipListener {
	void onFlipEnd();
}
