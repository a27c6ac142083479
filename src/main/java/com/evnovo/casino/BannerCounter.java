package com.evnovo.casino;

import java.util.Random;

public final class BannerCounter
{
	/**
	 * Picks the next random limit.
	 */
	public Random random = new Random();
	
	/**
	 * Spins counted since the last trigger.
	 */
	public int count = 0;
	
	/**
	 * Randomly-selected number of spins before the next trigger.
	 */
	public int limit = this.random.nextInt(220);
	
}
