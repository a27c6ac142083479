/*
 * Sweeps the arrow across the card after a reveal. It waits 300 ms, raises view.offsetX from 0 to
 * the view width while animating is true, then clears the flag, redraws and notifies the view's
 * listener.
 */
package com.evnovo.libb.flip;

final class TimedFlipThread extends Thread {
	
	final CardFlipView view;
	private long interval = 50;
	boolean animating = false;
	
	TimedFlipThread(CardFlipView view) {
		this.view = view;
	}
	
	public final void run() {
		try {
			sleep(300);
		} catch (InterruptedException e1) {
		}
		long duration = 500;
		animating = true;
		view.offsetX = 0;
		// With 500 ms and a 50 ms interval this is width/10 per step, over 10 steps.
		float increm = (float) view.viewWidth / (float) (duration / interval);
		
		while (duration > 0) {
			duration -= interval;
			view.offsetX += increm;
			view.postInvalidate();
			try {
				sleep(interval);
			} catch (InterruptedException e) {
			}
		}
		
		animating = false;
		view.postInvalidate();
		
		// The listener is called on this background thread, so it must pass UI work to the UI
		// thread itself, as DoubleHiLoView does.
		if (view.listener != null) {
			view.listener.onFlipEnd();
		}
	}
	
}
