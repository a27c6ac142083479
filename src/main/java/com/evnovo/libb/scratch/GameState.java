/*
 * Holds one round: twenty cards dealt from a fixed deck of four per prize tier and shuffled by
 * CardUtils, plus reveal counts per tier. It also keeps the winnings and game-over flag that
 * CardClickListener updates, and the bitmaps scaled to the card size. The tier constants double as
 * indices into PRIZE_VALUES, tierCounts and symbolBitmaps.
 */
package com.evnovo.libb.scratch;

import android.content.Context;
import android.graphics.Bitmap;

import com.evnovo.libb.CardUtils;
import com.evnovo.libb.DrawableRes;

public final class GameState
{
	public static int TIER_1000 = 0, TIER_500 = 1, TIER_300 = 2, TIER_200 = 3, TIER_100 = 4;
	public static int TIER_COUNT = 5;
	public static int[] PRIZE_VALUES = new int[] {1000, 500, 300, 200, 100};
	/**
	 * Four cards per tier, so any tier can reach the three reveals that win.
	 */
	public static int[] CARD_TIERS = new int[]
	{
		TIER_1000, TIER_1000, TIER_1000, TIER_1000,  // 4
		TIER_500, TIER_500  , TIER_500, TIER_500,    // 8
		TIER_300, TIER_300  , TIER_300, TIER_300,    // 12
		TIER_200, TIER_200  , TIER_200, TIER_200,     // 16
		TIER_100, TIER_100, TIER_100, TIER_100
	};

	Card[] cards;
	public int[] tierCounts = new int[TIER_COUNT];  // revealed cards per tier
	public int winnings = 0;
	public int columns = 5;
	public int rows = 4;
	boolean gameOver = false;

	public Bitmap cashOutBitmap;
	public Bitmap[] symbolBitmaps;

	public GameState()
	{
		// columns * rows must not exceed CARD_TIERS.length, which is 20, since card i takes
		// CARD_TIERS[i].
		cards = new Card[columns * rows];
		for (int i = 0; i < cards.length; i++)
		{
			Card card= new Card(this);
			cards[i] = card;
			card.tier = CARD_TIERS[i];
		}
		CardUtils.shuffle(cards);
	}

	public final void loadBitmaps(
			Context context,
			int width,
			int height
	)
	{
		// cashOutBitmap is the face each card shows before its flip.
		this.cashOutBitmap = CardUtils.scaleBitmap(
				context,
				DrawableRes.cb,
				width,
				height
		);
		Bitmap[] tmp = new Bitmap[TIER_COUNT];
		tmp[TIER_1000] = CardUtils.scaleBitmap(
				context,
				DrawableRes.c1000,
				width,
				height
		);
		tmp[TIER_500] = CardUtils.scaleBitmap(
				context,
				DrawableRes.c500,
				width,
				height
		);
		tmp[TIER_300] = CardUtils.scaleBitmap(
				context,
				DrawableRes.c300,
				width,
				height
		);
		tmp[TIER_200] = CardUtils.scaleBitmap(
				context,
				DrawableRes.c200,
				width,
				height
		);
		tmp[TIER_100] = CardUtils.scaleBitmap(
				context,
				DrawableRes.c100,
				width,
				height
		);
		this.symbolBitmaps = tmp;
	}
}
