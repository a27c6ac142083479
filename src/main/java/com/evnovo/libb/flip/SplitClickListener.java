/*
 * Moves half the current win, rounded down, into the collected amount and shows what remains.
 */
package com.evnovo.libb.flip;

import android.view.View;
import android.view.View.OnClickListener;

final class SplitClickListener implements OnClickListener {
	
	final DoubleHiLoView panel;
	
	SplitClickListener(DoubleHiLoView panel) {
		this.panel = panel;
	}
	
	@Override
	public final void onClick(View v) {
		// A win of 25 moves 12 and leaves 13; a win of 1 moves nothing.
		int amount = panel.currentWin / 2;
		panel.collected += amount;
		panel.currentWin -= amount;
		panel.doubleText.setText(String.valueOf(panel.currentWin));
	}
}
