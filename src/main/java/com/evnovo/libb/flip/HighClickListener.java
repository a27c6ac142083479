/*
 * Handles the HIGH button. It locks all four buttons, draws a random card, settles the doubled or
 * lost win at once, then starts the reveal animation chosen by the card view's animation type.
 * ResultThread later repeats the same rank test to show the outcome and unlock the buttons.
 */
package com.evnovo.libb.flip;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

final class HighClickListener implements OnClickListener {
	
	final DoubleHiLoView panel;
	
	HighClickListener(DoubleHiLoView panel) {
		this.panel = panel;
	}
	
	@Override
	public final void onClick(View v) {
		// With nothing at stake the click does nothing, so a lost round stays over.
		if (panel.currentWin == 0) return;
		
		// The buttons stay unclickable until ResultThread runs, so a second guess cannot overwrite
		// card and currentWin during the animation.
		panel.highButton.setClickable(false);
		panel.lowButton.setClickable(false);
		panel.splitButton.setClickable(false);
		panel.backButton.setClickable(false);
		
		panel.streak++;
		panel.winLabel.setTextColor(Color.WHITE);
		panel.winLabel.setText("Choose LOW or HIGH to take WIN.");
		// Card 45 has rank 45 % 13 = 6, and 6 / 6 = 1 matches HIGH, so a win of 10 becomes 20;
		// card 16 has rank 3 and loses.
		panel.card = panel.random.nextInt(52);
		panel.guess = 1;

		// Rank 0..12; rank 5 is a draw and loses, ranks 6..12 count as high (rank/6 == 1).
		int rank = panel.card % 13;
		if (rank != 5) {
			if (rank / 6 == panel.guess) {
				panel.currentWin *= 2;
			} else {
				if ((rank == 12) && (panel.guess == 0)) {
					panel.currentWin *= 2;
				} else {
					panel.currentWin = 0;
				}
			}
		} else {// draw if equal to five
			panel.currentWin = 0;
		}
		
		System.out.println("ccccc: " + rank + ", " + (rank / 6));
		System.out.println("current_win: " + panel.currentWin);
		
		panel.cardView.setTargetCard(panel.card);
		panel.cardView.listener = panel;
		// The back card is set again so the new card stays hidden until the delay thread sets
		// restCard.
		panel.cardView.restCard = 100;
		panel.cardView.postInvalidate();
		
		// init flipping card view
		panel.cardView.delayMs = 0;
		// A 0 ms delay and a 300 ms duration give the delay thread 6 steps of 50 ms.
		panel.cardView.durationMs = 300;
		
		// init animation delay thread
		if (panel.cardView.animationType == 1) {
			// Type 1 runs the scale thread and the rotation together, type 2 only the scale
			// thread, type 3 a half turn of the rotator, and type 0 the scale thread at speed 1.1.
			panel.cardView.delayThread = new DelayFlipThread(panel.cardView);
			panel.cardView.delayThread.start();
			panel.cardView.rotator = new RotationAnimator(panel.cardView);
			panel.cardView.rotator.startAnimation();
		}
		
		if (panel.cardView.animationType == 2) {
			panel.cardView.delayThread = new DelayFlipThread(panel.cardView);
			panel.cardView.delayThread.start();
		}
		
		if (panel.cardView.animationType == 3) {
			panel.cardView.rotator = new RotationAnimator(panel.cardView);
			// A 180 degree end angle makes the 300 ms rotation 6 steps of 30 degrees.
			panel.cardView.rotator.endAngle = 180;
			panel.cardView.rotator.startAnimation();
		}
		
		if (panel.cardView.animationType == 0) {
			panel.cardView.delayThread = new DelayFlipThread(panel.cardView);
			// Speed 1.1 over 6 steps grows the scale by about 0.18 per step.
			panel.cardView.delayThread.speed = 1.1f;
			panel.cardView.delayThread.start();
		}
		
	}
}
