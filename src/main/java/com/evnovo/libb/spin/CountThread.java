/*
 * Advances the counter's value by a fixed step every 50 ms for the owner's duration, then pins it
 * to the end value.
 */
package com.evnovo.libb.spin;

final class CountThread extends Thread {
	
	final CountAnimator owner;
	int remaining, interval, steps, increment;
	
	CountThread(CountAnimator anm) {
		this.owner = anm;
		remaining = anm.duration;
		interval = 50;
		steps = remaining / interval;
		// The step uses only end, not start: 5000 ms gives 100 steps, so an end of 2500 adds 25
		// per step, and an end below 100 adds 0 until the final assignment.
		increment = anm.text.end / steps; 
	}
	
	public final void run() {
		while (remaining > 0) {
			owner.text.current += increment;
			remaining -= interval;
			owner.text.updateText();
			try {
				sleep(interval);
			} catch (InterruptedException e) {
			}
		}
		owner.text.current = owner.text.end;
		owner.text.updateText();
	}
	
}
