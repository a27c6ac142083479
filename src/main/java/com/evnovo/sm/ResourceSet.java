package com.evnovo.sm;

/**
 * Abstract source of int value arrays. Each subclass defines the three lookups.
 */
public abstract class ResourceSet {
	public abstract int[] getValues();
	public abstract int indexOf(int[] reel, int symbol);
	public abstract int[] getValuesAt(int length);
}
