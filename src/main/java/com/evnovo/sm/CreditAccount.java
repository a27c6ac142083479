package com.evnovo.sm;

//carries credit data, neither credits nor debits. 
public final class CreditAccount{
	/**
	 * Public and unsynchronized, so callers own any bounds or consistency rules on balance.
	 */
	public int balance;
}
