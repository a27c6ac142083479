package com.evnovo.casino;

import com.evnovo.sm.ResourceSet;

/**
 * Configuration entry for a reel symbol set.
 */
public final class ReelConfig
{
	public String adConfigUrl;
	public boolean locked = false;
	public boolean active = false;
	
	public ResourceSet symbolSet;
	public int[] reelStrips;
	public int[] payTable;

	/**
	 * Defaults to 1 so an unscaled entry draws at its natural size.
	 */
	public float scale = 1f;
}
