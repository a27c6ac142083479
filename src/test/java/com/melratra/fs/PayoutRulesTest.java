/*
 * Checks PayoutRules' pay table for three-symbol lines scaled by a multiplier, SlotEngine's payout
 * from window index 1 of its reels, and how a Reel's window wraps around its strip.
 */
package com.melratra.fs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.evnovo.casino.SlotEngine;
import com.evnovo.sm.Reel;

import org.junit.Test;

public class PayoutRulesTest {
	final PayoutRules rules = new PayoutRules();

	@Test
	public void payTable() {
		assertEquals(5000, rules.payout(new int[] {0, 0, 0}, 1));
		assertEquals(2000, rules.payout(new int[] {1, 1, 1}, 2));
		assertEquals(75, rules.payout(new int[] {5, 5, 5}, 3));
		// Results scale with the multiplier, for example three 1s at 2 pay 2000; triple 6 and the
		// split 0,2,0 pay nothing.
		assertEquals(20, rules.payout(new int[] {1, 4, 1}, 2));
		assertEquals(4, rules.payout(new int[] {3, 2, 1}, 2));
		assertEquals(0, rules.payout(new int[] {6, 6, 6}, 3));
		assertEquals(0, rules.payout(new int[] {0, 2, 0}, 3));
	}

	@Test
	public void spinPaysTheBetOnce() {
		SlotEngine engine = new SlotEngine(rules);
		engine.reels[0].window[1] = 4;
		engine.reels[1].window[1] = 1;
		engine.reels[2].window[1] = 6;
		engine.multiplier = 2;
		// Symbols 4,1,6 with multiplier 2 must pay 4.
		engine.evaluateSpin();
		assertEquals(4, engine.payout);
		// Changing only reel 1's offset drops the payout to 0, so the result depends on the
		// offset, not just on the window values set above.
		engine.reels[1].offset = 5;
		engine.evaluateSpin();
		assertEquals(0, engine.payout);
	}

	@Test
	public void reelWindowWrapsAroundTheStrip() {
		Reel reel = new Reel(new int[] {0, 1, 2, 3, 4}, 0);
		// Window starts at index 3 and wraps: 3,4,0,1; advancing 4 more gives (3+4) mod 5 = 2.
		reel.advance(3);
		assertArrayEquals(new int[] {3, 4, 0, 1}, reel.window);
		reel.advance(4);
		assertArrayEquals(new int[] {2, 3, 4, 0}, reel.window);
	}
}
