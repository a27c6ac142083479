package com.evnovo.casino;

import java.util.Random;

/**
 * Counts spins between interstitial ads.
 */
public final class InterstitialCounter
{
	/**
	 * Picks the next random limit.
	 */
	public Random random = new Random();
	
	/**
	 * Spins counted since the last ad.
	 */
	public int count = 0;
	
	/**
	 * Randomly-selected number of spins before the next ad.
	 */
	public int limit = this.random.nextInt(180);
}
