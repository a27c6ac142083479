/*
 * Starts a hi-lo double-up round staked with the last payout. The payout is taken off the balance,
 * and a DoubleHiLoView is built with that stake and the shared card deck. Its layout then replaces
 * everything in the rl_start container. The win flag is cleared and the max-bet button is
 * disabled, so a second tap cannot deduct the payout again. A ReelStopListener receives the
 * round's result.
 */
package com.evnovo.casino;

import android.view.View;
import android.widget.RelativeLayout;

import com.evnovo.libb.flip.DoubleHiLoView;

final class MaxBetClickListener implements View.OnClickListener
{
	final SlotViewController owner;

	MaxBetClickListener(SlotViewController owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
    {
    	ReelStopListener resultListener =
    	    new ReelStopListener(owner);

        // Start hilo game and wire to credits update
        // callback.

        CmnSlotActivity activity =
        	owner.gameState.activity;

        int wonAmount =
        	owner.gameState.state.payout;

	    RelativeLayout layout =
			activity.findViewById(
				ViewIds.rl_start);
	
	    layout.removeAllViews();
	    
	    ScreenSize dim = activity.getScreenSize();

        // The stake is deducted before the hi-lo view exists; with a payout of 0 the balance does
        // not change.
        activity.controller.credit.balance -= wonAmount;

		DoubleHiLoView hiLoView = new DoubleHiLoView(
			activity,
			activity.controller.cardDeck,
			dim.width,
			dim.height,
			wonAmount);
				
		// Share the sound setting with the hi-lo game.
		
		hiLoView.deckLoader.soundPlayer.setEnabled(
			activity.controller.soundOn);

		activity.controller.state.hasWin = false;

        activity.currentScene.setBetEnabled(false);

	    hiLoView.setResultListener(
	    	resultListener);

	    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
	        RelativeLayout.LayoutParams.MATCH_PARENT,
	        RelativeLayout.LayoutParams.MATCH_PARENT);

	    layout.addView(hiLoView.rootLayout, lp);
    }
}
