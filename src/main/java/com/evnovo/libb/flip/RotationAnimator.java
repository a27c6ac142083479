/*
 * Holds a perspective rotation matrix and the angle fields that RotationThread updates;
 * startAnimation launches a new RotationThread with the current startDelay and durationMs.
 */
package com.evnovo.libb.flip;

import android.graphics.Matrix;
import android.view.View;

public final class RotationAnimator {
	
	float[] matrixValues;
	Matrix matrix;
	View view;
	/**
	 * endAngle sets the total turn for each run, 360 by default and 180 when a click handler asks
	 * for a half turn.
	 */
	public float angle, endAngle = 360;
	float currentAngle, baseAngle = 0, offsetAngle = 0;
	float lastAngle = 0;
	boolean running;
	int durationMs, startDelay;
	
	public RotationAnimator(View master) {
		
		this.matrix = new Matrix();
		this.matrixValues = new float[9];
		this.angle = 0;
		this.view = master;
		
		this.startDelay = 0;
		this.durationMs = 300;
	}
	
	public final void startAnimation() {
		RotationThread thread = new RotationThread(this, startDelay, durationMs);
		thread.start();
	}
	
}
