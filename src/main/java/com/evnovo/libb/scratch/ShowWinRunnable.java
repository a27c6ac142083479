/*
 * Creates a RotatingCardView for the won amount and adds it to the board's card area. It has to
 * run on the UI thread because it changes the view hierarchy, which is why FlipEndListener posts
 * it with runOnUiThread.
 */
package com.evnovo.libb.scratch;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.evnovo.libb.spin.RotatingCardView;

/**
 * Adds the win view to the card area; posted to the UI thread.
 */
final class ShowWinRunnable implements Runnable
{
	final ScratchBoard board;
	private final Activity activity;
	private final int offset;
	private final int amount;

	ShowWinRunnable(
			ScratchBoard board,
			Activity activity,
			int amount)
	{
		this.board = board;
		this.activity = activity;
		// offset is fixed at 0; only the amount varies between wins.
		this.offset = 0;
		this.amount = amount;
	}

	@Override
	public final void run()
	{
		LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		params.gravity = Gravity.CENTER;
		RotatingCardView cardView = new RotatingCardView(activity, offset, amount);
		board.cardArea.addView(cardView, params);
	}
}
