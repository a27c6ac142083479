/*
 * Handles LOW like HIGH but with guess 0: ranks 0 to 4 and rank 12 double the win, while rank 5
 * and ranks 6 to 11 lose it. After locking the buttons it draws the card, settles currentWin and
 * starts the animation set by the card view's animation type.
 */
package com.evnovo.libb.flip;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

final class LowClickListener implements OnClickListener {
	
	final DoubleHiLoView panel;
	
	LowClickListener(DoubleHiLoView panel) {
		this.panel = panel;
	}
	
	@Override
	public final void onClick(View v) {
		// Nothing happens while currentWin is 0.
		if (panel.currentWin == 0) return;
		
		panel.highButton.setClickable(false);
		panel.lowButton.setClickable(false);
		panel.splitButton.setClickable(false);
		panel.backButton.setClickable(false);

		panel.streak++;
		panel.winLabel.setTextColor(Color.WHITE);
		panel.winLabel.setText("Choose LOW or HIGH to take WIN.");
		// Card 25 has rank 12, which fails 12 / 6 == 0 but wins through the rank 12 branch; card
		// 30 has rank 4 and wins.
		panel.card = panel.random.nextInt(52);
		panel.guess = 0;
		
		int rank = panel.card % 13;
		if (rank != 5) {
			if ((rank / 6 == panel.guess)) {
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
		// restCard 100 keeps the back showing until the delay thread reveals the card.
		panel.cardView.restCard = 100;
		panel.cardView.postInvalidate();
		
		// init flipping card view
		panel.cardView.delayMs = 0;
		// A 300 ms duration at 50 ms per step gives 6 scale steps.
		panel.cardView.durationMs = 300;

		// init animation delay thread
		if (panel.cardView.animationType == 1) {
			// The animation types match HIGH: 1 scales and rotates, 2 only scales, 3 rotates half
			// a turn, and 0 scales at speed 1.1.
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
			panel.cardView.rotator.endAngle = 180;
			panel.cardView.rotator.startAnimation();
		}
		
		if (panel.cardView.animationType == 0) {
			panel.cardView.delayThread = new DelayFlipThread(panel.cardView);
			panel.cardView.delayThread.speed = 1.1f;
			panel.cardView.delayThread.start();
		}
		
	}
}
