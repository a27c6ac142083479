/*
 * Re-exports four raw sound ids from R for callers of SoundPlayer.load.
 */
package com.evnovo.libb;

public final class SoundRes {
	public static final int beep = R.raw.beep;
	public static final int card_guess = R.raw.card_guess;
	public static final int card_loose = R.raw.card_loose;
	public static final int card_win = R.raw.card_win;
}
