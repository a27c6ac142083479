/*
 * Scratch-game result callback that restores the current scene, adds the won amount to the
 * balance, saves it and refreshes the credit display.
 */
package com.evnovo.casino;

final class WinListener implements com.evnovo.libb.scratch.ResultListener {
		
		final CmnSlotActivity activity;
	
		WinListener(CmnSlotActivity gamePlay) {
			activity = gamePlay;
		}

		@Override
		public final void onResult(int amount) {
			// refresh stack and add more credits
			activity.setScene(activity.currentScene);
			activity.controller.credit.balance += amount;
			activity.controller.saveCredit();
			activity.currentScene.refreshCredits();
		}
}
