/*
 * Names int identifiers as public static final constants, with no methods. The 19 values cover
 * every number from 2131034112 to 2131034130 exactly once. beep, the lowest, is declared fifth, so
 * numeric order differs from declaration order.
 */
package com.evnovo.casino;

public final class RawIds {
    public static final int bet = 2131034113;
    public static final int card_guess = 2131034114;
    public static final int card_loose = 2131034115;
    public static final int card_win = 2131034116;
    public static final int beep = 2131034112;
    public static final int etone1 = 2131034118;
    public static final int chimes = 2131034117;
    public static final int etone_44100 = 2131034119;
    public static final int gtm_analytics = 2131034120;
    public static final int payout_large = 2131034122;
    public static final int payout_small1 = 2131034123;
    public static final int wining = 2131034130;
    public static final int rstop_5 = 2131034127;
    public static final int short_tone2 = 2131034128;
    public static final int reel_stop = 2131034125;
    public static final int reel_stop1 = 2131034126;
    public static final int pull_handle = 2131034124;
    public static final int jackpot = 2131034121;
    public static final int sound = 2131034129;
}
