/*
 * Abstract source of symbol ids, per-reel stops and bet-based payouts.
 */
package com.evnovo.sm;

public abstract class ResourceSet {
	public abstract int[] symbolIds();
	public abstract int payout(int[] reel, int bet);
	public abstract int[] reelStops(int reel);
}
