/*
 * Result callback that adds the win plus the collected amount to both the engine's payout and the
 * credit balance. It then puts the current scene's root view back into rl_start and refreshes the
 * credit display.
 */
package com.evnovo.casino;

import android.widget.RelativeLayout;

import com.evnovo.libb.flip.ResultListener;
import com.evnovo.sm.CreditAccount;

final class ReelStopListener implements ResultListener {
		
	final SlotViewController scene;

	ReelStopListener(SlotViewController scene) {
		this.scene = scene;
	}
	
	@Override
	public final void onReturn(int currentWin, int collected) {
		
		final int value = currentWin + collected;
		scene.gameState.state.payout = value;

		CreditAccount ca = scene.gameState.credit;
		ca.balance = ca.balance + value;

		CmnSlotActivity activity = scene.gameState.activity;
		RelativeLayout game_scene_container;
		game_scene_container = activity.findViewById(ViewIds.rl_start);

		game_scene_container.removeAllViews();
		game_scene_container.addView(activity.currentScene.rootView);
		activity.currentScene.refreshCredits();
		
	}
}
