/*
 * Tapping the reel area opens the game's information dialog through the shared game controller.
 */
package com.evnovo.casino;

import android.view.View;

final class ReelsClickListener implements View.OnClickListener
{
	final SlotViewController owner;

	ReelsClickListener(SlotViewController owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
    {
        owner.gameState.showInfoDialog();
    }
}
