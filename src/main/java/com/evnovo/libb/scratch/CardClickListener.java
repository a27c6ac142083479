/*
 * Handles a tap on one card by playing the tap sound and counting the card's tier the first time
 * it is revealed. The third reveal of any tier ends the game with that tier's prize. The card's
 * back face is then set to its tier symbol and the flip starts, and FlipEndListener is told when
 * the flip ends.
 */
package com.evnovo.libb.scratch;

import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import java.util.Arrays;

/**
 * Listener for scratch card click.
 */
final class CardClickListener implements View.OnClickListener
{
	final ScratchBoard board;
	int index;

	public CardClickListener(ScratchBoard board, int index)
	{
		this.board = board;
		this.index = index;
	}
	
	@Override
	public final void onClick(View v)
	{
		board.setup.soundPlayer.play(1);
		Card card = board.game.cards[index];
		GameState game = board.game;
		// count the revealed tier; three of one tier ends the game with its prize
		if (!card.revealed && !game.gameOver)
		{
			// Five tiers with four cards each let at most ten reveals pass without a triple, so
			// the eleventh distinct reveal always ends the game.
			game.tierCounts[card.tier]++;
			card.revealed = true;

			if (game.tierCounts[card.tier] == 3)
			{
				game.gameOver = true;
				game.winnings = GameState.PRIZE_VALUES[card.tier];
			}

			System.out.println("card index: " + index);
			System.out.println("card win type: " + card.tier);
			System.out.println("card win value: " + GameState.PRIZE_VALUES[card.tier]);
			System.out.println(Arrays.toString(game.tierCounts));
			System.out.println("final win: " + game.winnings);
		}
		// The flip runs even for a revealed card or a finished game; only the counting above is
		// guarded.
		FlipCardView cardView = (FlipCardView) v;
		cardView.listener = new FlipEndListener(board, (byte) 0);
		cardView.backBitmap = board.game.symbolBitmaps[card.tier];
		cardView.shader = new BitmapShader(
				cardView.backBitmap,
				Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP
		);
		cardView.paint.setShader(cardView.shader);
		cardView.startFlip();
	}
}
