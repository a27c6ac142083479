/*
 * Flips the shared sound flag, passes it to the application's sound manager and updates the
 * speaker icon on the current scene.
 */
package com.evnovo.casino;

import android.view.View;

final class SoundClickListener implements View.OnClickListener
{
	final SlotViewController owner;

	SoundClickListener(SlotViewController owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
    {
		SlotGameController game =
			owner.gameState;
		
		game.soundOn = !game.soundOn;

    	CmnSlotApplication.soundManager.setEnabled(
    		game.soundOn);

    	game.activity.currentScene.
    		updateSoundIcon();
    }
}
