/*
 * Runs one reveal on a background thread. After view.delayMs it raises view.scale in interval
 * steps for view.durationMs, then resets the scale to fit the width, makes the target the rest
 * card and starts the TimedFlipThread.
 */
package com.evnovo.libb.flip;

final class DelayFlipThread extends Thread {
	final CardFlipView view;
	boolean animating = false;
	float speed = 2f;
	private long interval = 50;
	
	DelayFlipThread(CardFlipView view) {
		this.view = view;
	}
	
	public final void run() {
		try {
			sleep(view.delayMs);
		} catch (InterruptedException e) {
		}
		animating = true;
		long duration = view.durationMs;
		view.scale = 0;
		// The scale ends near speed: 500 ms at 50 ms is 10 steps of 0.2 reaching 2, and 300 ms is
		// 6 steps of speed/6.
		float increm = speed / (float) (view.durationMs / interval);
		
		while (duration > 0) {
			duration -= interval;
			view.scale += increm;
			view.postInvalidate();
			try {
				sleep(interval);
			} catch (InterruptedException e) {
			}
		}
		
		float scaledW = view.cardRenderer.backBitmap.getWidth();
		view.scale = view.viewWidth / scaledW;
		animating = false;
		view.restCard = view.targetCard;
		view.postInvalidate();
		view.timerThread = new TimedFlipThread(view);
		view.timerThread.start();
	}
}
