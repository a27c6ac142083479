/*
 * Runs when a card's flip ends, on FlipThread's background thread. The first time winnings are
 * nonzero, it marks the board finished and posts ShowWinRunnable to the UI thread, so the win view
 * is added only once.
 */
package com.evnovo.libb.scratch;

import android.app.Activity;

/**
 * Executed when a card flip ends.
 *
 */
final class FlipEndListener implements FlipListener
{
	final ScratchBoard board;

	private FlipEndListener(ScratchBoard board)
	{
		this.board = board;
	}

	FlipEndListener(ScratchBoard board, byte unused)
	{
		this(board);
	}

	@Override
	public final void onFlipEnd()
	{
		System.out.println("on_flip_end");
		if (board.game.winnings > 0 && !board.finished)
		{
			board.finished = true;
			System.out.println("on_flip_end, WINnNNNNN");
			ShowWinRunnable the_show = new ShowWinRunnable(
					board,
					(Activity) board.context,
					board.game.winnings
			);
			// board.context must be an Activity for these casts.
			Activity activity = (Activity) board.context;
			activity.runOnUiThread(the_show);
		}
	}
}
