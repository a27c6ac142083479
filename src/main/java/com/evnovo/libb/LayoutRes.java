/*
 * Re-exports two layout ids from R; MainActivity inflates activity_main.
 */
package com.evnovo.libb;

public final class LayoutRes {
	public static final int activity_main = R.layout.activity_main;
	public static final int view_double_hi_lo = R.layout.view_double_hi_lo;
}
