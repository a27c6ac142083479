package com.melratra.fs;

import com.evnovo.sm.ResourceSet;

public final class PayoutRules
extends ResourceSet
{
	// payout per bet: triples of symbols 0..5, then two cherries, then one cherry
	public static final int[]
		multipliers = new int[]{ 5000,   1000,     200,         100,            50,       25,    10,      2 };
	// symbols are bar, cherry, plum, wattermelon, orange, lemon, blank
	public static final int[]
		reelStops0 = { 4, 5, 6, 6,  7, 8, 28 },
		reelStops1 = { 3, 4, 4, 5,  5, 6, 37 },
		reelStops2 = { 1, 2, 3, 4,  6, 6, 42 };

	@Override
	public final int
	payout(final int[] reelSymbols, final int bet)
	{
		// Symbol 6 means blank on the reels but is also the two-cherry slot in multipliers.
		int win = 0, symbol = 6; // index of the two-cherry payout
		
		// Three blanks pay nothing; any other triple uses its symbol as the multiplier index, so a
		// cherry triple pays 1000.
		if (reelSymbols[0] == reelSymbols[1] && reelSymbols[1] == reelSymbols[2] && reelSymbols[0] != 6)
		{
			symbol = reelSymbols[0];
		}
		else if (reelSymbols[0] == 1 && reelSymbols[1] == 1 ||
			 reelSymbols[0] == 1 && reelSymbols[2] == 1 ||
			 reelSymbols[1] == 1 && reelSymbols[2] == 1)
		{
			symbol = 6; // two cherries
		}
		else if (reelSymbols[0] == 1 || reelSymbols[1] == 1 || reelSymbols[2] == 1)
			symbol = 7; // one cherry
		else
			symbol = -1;
		
		// -1 marks no win; a payout is bet times the multiplier, e.g. bet 2 with one cherry
		// pays 4.
		if (symbol >= 0)
			win = bet * multipliers[symbol];
		
		return win;
	}
	
	@Override
	public final int[]
	symbolIds()
	{
		return new int[] {
				R.drawable.one_bar, R.drawable.cherry, R.drawable.plum, R.drawable.wattermelon,
				R.drawable.orange, R.drawable.lemon, R.drawable.blank
		};
	}
	
	/**
	 * Reel numbers outside 0..2 give null.
	 */
	@Override
	public final int[] reelStops(final int reelNo)
	{	
		return
			reelNo == 0 ? reelStops0 :
			reelNo == 1 ? reelStops1 :
			reelNo == 2 ? reelStops2 :
			null;
	}
}
