/*
 * Re-exports view ids from R as public constants so that other code can reach them through one
 * class.
 */
package com.evnovo.libb;

public final class IdRes {
	/**
	 * Each value is read from R, so it follows the generated ids.
	 */
	public static final int btn_back = R.id.btn_back;
	public static final int btn_high = R.id.btn_high;
	public static final int btn_low = R.id.btn_low;
	public static final int btn_split = R.id.btn_split;
	public static final int ll_card = R.id.ll_card;
	public static final int ll_double = R.id.ll_double;
	public static final int ll_history = R.id.ll_history;
	public static final int sss = R.id.sss;
	public static final int ll_bottom = R.id.ll_bottom;
	public static final int tv_double = R.id.tv_double;
	public static final int tv_test = R.id.tv_test;
	public static final int tv_win = R.id.tv_win;
	public static final int ll_main = R.id.ll_main;
	
}
