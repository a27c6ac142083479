/*
 * Starts a CountThread as soon as it is built, counting a CounterText from start toward end; the
 * thread reads duration in its constructor, so later changes have no effect.
 */
package com.evnovo.libb.spin;

import java.util.Random;

public final class CountAnimator {
	
	CounterText text;
	CountThread thread;
	Random random = new Random();
	
	int duration = 5000;
	
	public CountAnimator(int start, int end) {
		text = new CounterText(start, end);
		thread = new CountThread(this);
		thread.start();
	}
	
}
