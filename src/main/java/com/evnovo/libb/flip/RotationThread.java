/*
 * Steps a RotationAnimator's angle on a background thread. Each frame it rebuilds the matrix as a
 * turn about the vertical axis through the view's horizontal centre, then asks the view to redraw.
 */
package com.evnovo.libb.flip;

final class RotationThread extends Thread {
	
	private float step;
	private long delay, interval = 50;
	final RotationAnimator animator;
	
	public RotationThread(RotationAnimator animator, long startDelay, long durationMs) {
		this.animator = animator;
		this.delay = startDelay;
		// An endAngle of 360 over 300 ms gives 6 steps of 60 degrees; the constructor also resets
		// the angle to 0.
		this.step = animator.endAngle / (float) (durationMs / interval);
		animator.angle = 0;
	}
	
	public final void run() {
		
		try {
			sleep(delay);
		} catch (InterruptedException e) {
		}
		
		// Starting at the duration minus one interval and looping while it is at least 0 runs
		// duration / interval frames: 250, 200, 150, 100, 50 and 0 for 300 ms.
		long durationMs = animator.durationMs - interval;
		
		animator.running = true;
		
		while (durationMs >= 0) {
			animator.angle += step;
			float pivotX = animator.view.getWidth() * 0.5f;
			        
			animator.currentAngle = animator.angle;
			float radians = (float) (Math.PI / 180 * animator.currentAngle);
			float sin = (float) Math.sin(radians);
			float cos = (float) Math.cos(radians);
			 
			// x is scaled by cos, and the bottom row gives w = x * sin / 576 + 1 - cos / 576, so
			// one edge recedes as the card turns; entries 3, 5 and 7 stay 0 from array creation.
			animator.matrixValues[0] = cos;
			animator.matrixValues[1] = 0.0f;
			animator.matrixValues[2] = 0.0f;
			
			animator.matrixValues[4] = 1;
			
			float factor = 576.0f;
						   
			animator.matrixValues[6] = sin / factor;
			animator.matrixValues[8] = 1f - cos / factor;
			        
			// The matrix is built under its own lock, so a reader that locks it too never sees a
			// half-written matrix; the translations centre it on the pivot and raise it 5 px.
			synchronized (animator.matrix) {
				animator.matrix.setValues(animator.matrixValues);
				animator.matrix.preTranslate(-pivotX, 0);
				animator.matrix.postTranslate(pivotX, 0);
				animator.matrix.postTranslate(0, -5);
			}
			
			animator.view.postInvalidate();
			
			durationMs -= interval;
			
			try {
				sleep(interval);
			} catch (InterruptedException e) {
			}
			
		}
		
		animator.running = false;
		animator.view.postInvalidate();
		
	}
}
