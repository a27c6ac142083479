/*
 * Shows the outcome of the last guess; it is posted with runOnUiThread, so run executes on the UI
 * thread and may touch views.
 */
package com.evnovo.libb.flip;

import android.graphics.Color;

final class ResultThread extends Thread {
	
	final DoubleHiLoView panel;
	
	ResultThread(DoubleHiLoView panel) {
		this.panel = panel;
	}

	/**
	 * Repeats the click handler's rank test: a win plays sound 2 and shows a red WIN, and any
	 * other result plays sound 1.
	 */
	public final void run() {
		int rank = panel.card % 13;
		if (rank != 5) {
			if ((rank / 6 == panel.guess)) {
				panel.deckLoader.soundPlayer.play(2);
				panel.winLabel.setTextColor(Color.RED);
				panel.winLabel.setText("WIN");
			} else {
				if ((rank == 12) && (panel.guess == 0)) {
					panel.deckLoader.soundPlayer.play(2);
					panel.winLabel.setTextColor(Color.RED);
					panel.winLabel.setText("WIN");
				} else {
					panel.deckLoader.soundPlayer.play(1);
				}
			}
		} else {// draw if equal to five
			panel.deckLoader.soundPlayer.play(1);
		}
		panel.doubleText.setText(String.valueOf(panel.currentWin));
		panel.highButton.setClickable(true);
		panel.lowButton.setClickable(true);
		panel.splitButton.setClickable(true);
		panel.backButton.setClickable(true);
		
		// The blink stops once the stake is gone, which also ends further guessing because the
		// click handlers ignore a zero win.
		if (panel.currentWin == 0) {
			panel.blinkAnimation.cancel();
		}
		// Each settled card is appended to the history strip's list and the strip is redrawn.
		panel.historyView.history.add(Integer.valueOf(panel.card));
		panel.historyView.postInvalidate();
		
	}
}
