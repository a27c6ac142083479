/*
 * Gives names to fixed int constants that callers can pass where a drawable resource id is
 * expected, for example as the rid argument of CardUtils.scaleBitmap.
 */
package com.evnovo.libb;

public final class DrawableRes {
	/**
	 * These are literal values, unlike IdRes and LayoutRes, which read from R. Each one must equal
	 * the id generated for its resource in this build, and it does not follow along when resources
	 * are added, removed or renamed. Related images sit together, such as the four pic_j entries
	 * and the c100 to c1000 group.
	 */
	public static final int card_back = 2130837603;
	public static final int club = 2130837612;
	public static final int diam = 2130837655;
	public static final int heart = 2130837660;
	public static final int awsome_1 = 2130837581;
	public static final int ic_launcher = 2130837661;
	public static final int joker_1 = 2130837666;
	public static final int pic_jc = 2130837678;
	public static final int pic_jd = 2130837679;
	public static final int pic_jh = 2130837680;
	public static final int pic_js = 2130837681;
	public static final int pic_kc = 2130837682;
	public static final int pic_kd = 2130837683;
	public static final int pic_kh = 2130837684;
	public static final int pic_ks = 2130837685;
	public static final int pic_qc = 2130837686;
	public static final int pic_qd = 2130837687;
	public static final int pic_qh = 2130837688;
	public static final int pic_qs = 2130837689;
	public static final int spade = 2130837721;
	public static final int cb = 2130837609;
	public static final int c100 = 2130837598;
	public static final int c200 = 2130837600;
	public static final int c300 = 2130837601;
	public static final int c500 = 2130837602;
	public static final int c1000 = 2130837599;
	public static final int light = 2130837668;
	public static final int sl = 2130837713;
	public static final int pickup_txt = 2130837690;
	public static final int btn_black = 2130837584;
	public static final int btn_black_pressed = 2130837586;
	public static final int btn_red_pressed = 2130837591;
	public static final int btn_red = 2130837589;
	public static final int selector_black = 2130837704;
	public static final int selector_red = 2130837709;
	public static final int tf_green1 = 2130837723;
}
