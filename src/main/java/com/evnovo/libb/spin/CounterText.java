/*
 * Holds the counting value and its display string, which reads 0000000 until updateText first
 * runs.
 */
package com.evnovo.libb.spin;

public final class CounterText {
	int current, target, end;
	String text = "0000000";
	
	public CounterText(int start, int end) {
		this.target = start;
		this.end = end;
		this.current = start;
	}
	
	public final void updateText() {
		text = String.valueOf(current);
	}
}
