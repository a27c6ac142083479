/*
 * Passes the panel's current win and collected amount to the result callback when BACK is clicked,
 * so setResultListener must have run first.
 */
package com.evnovo.libb.flip;

import android.view.View;
import android.view.View.OnClickListener;

final class BackClickListener implements OnClickListener {
	final DoubleHiLoView panel;
	
	BackClickListener(DoubleHiLoView panel) {
		this.panel = panel;
	}
	
	@Override
	public final void onClick(View v) {
		System.out.println("BACK");
		panel.callback.onReturn(panel.currentWin, panel.collected);
	}
}
