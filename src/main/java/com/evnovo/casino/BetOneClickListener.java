/*
 * Cycles the bet multiplier through 1, 2, 3 and back to 1 on each tap, plays a sound and then
 * redraws the bet, won and credit readouts from the shared game state.
 */
package com.evnovo.casino;

import android.view.View;

final class BetOneClickListener implements View.OnClickListener
{
	final SlotViewController owner;

	BetOneClickListener(SlotViewController owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
    {
		SlotGameController gameState = owner.gameState;
		
		SlotEngine engine = gameState.state;

    	CmnSlotApplication.soundManager.playSound(5);

        // Any value of 3 or more wraps to 1, and values below 3 step up by one.
        if (engine.multiplier < 3)
            engine.multiplier++;
        else
            engine.multiplier = 1;

        gameState.activity.currentScene.refreshCredits();
    }
}
