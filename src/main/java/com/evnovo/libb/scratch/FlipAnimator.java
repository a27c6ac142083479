/*
 * State for one card flip: FlipThread writes the angle and matrix on a background thread while
 * FlipCardView reads them to draw.
 */
package com.evnovo.libb.scratch;

import android.graphics.Matrix;
import android.view.View;

public final class FlipAnimator
{
	boolean flipping;
	View view;
	public float maxAngle = 360;
	float startAngle = 0;
	float endAngle = 0;
	Matrix matrix;
	public float angle;
	float[] matrixValues;
	float baseAngle;
	float degrees;
	AnimationEndListener listener;

	int startDelay;
	int duration;

	public FlipAnimator(View view)
	{
		matrix = new Matrix();
		angle = 0;
		matrixValues = new float[9];
		baseAngle = 0;
		degrees = 0;
		this.view = view;
		startDelay = 0;
		duration = 600;
	}


	/**
	 * Copies under the lock FlipThread holds while rewriting, so drawing never sees a half-built
	 * matrix.
	 */
	public final Matrix getMatrix()
	{
		synchronized (matrix)
		{
			Matrix m = new Matrix();
			m.set(matrix);
			return m;
		}
	}
}
