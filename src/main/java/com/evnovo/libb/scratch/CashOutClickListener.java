/*
 * Reports the current winnings to the board's ResultListener on a cash-out tap; winnings stay 0
 * until a tier reaches three reveals.
 */
package com.evnovo.libb.scratch;

import android.view.View;

/**
 * Listener for cash out button click.
 */
final class CashOutClickListener implements View.OnClickListener
{
	final ScratchBoard board;

	CashOutClickListener(ScratchBoard board)
	{
		this.board = board;
	}
	
	@Override
	public final void onClick(View v)
	{
		board.listener.onResult(board.game.winnings);
	}
}
