/*
 * Custom view that draws one card bitmap, centred horizontally, and animates a half-turn flip from
 * the front bitmap to the back one. startFlip creates a FlipAnimator and a FlipThread. The thread
 * updates the animator's matrix and invalidates the view. onDraw applies that matrix, combined
 * with the one built in onSizeChanged, and switches to the back bitmap past 90 degrees. The
 * animator's end reaches the listener field through FlipForwarder.
 */
package com.evnovo.libb.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

public final class FlipCardView extends View
{
	// FIELDS

	// only mode 3 draws the card and runs the flip animation
	public int flipMode = 3;

	private Bitmap frontBitmap;
	Bitmap backBitmap;
	Bitmap currentBitmap;

	long startDelay = 2000;
	long flipDuration = 500;
	int width;
	int height;
	Matrix matrix;

	Paint paint;
	BitmapShader shader;

	FlipAnimator flipAnimator;

	FlipListener listener;

	// CONSTRUCTORS

	public FlipCardView(Context context,
						int width,
						int height)
	{
		super(context);

		this.width = width;
		this.height = height;

		paint = new Paint();
		paint.setAntiAlias(true);
	}

	// METHODS

	public final void startFlip()
	{
		// Each flip starts from the front face, with a new animator and thread for every call.
		currentBitmap = frontBitmap;
		postInvalidate();

		startDelay = 0;
		flipDuration = 600;

		if (flipMode == 3)
		{
			flipAnimator = new FlipAnimator(this);
			FlipForwarder forwarder = new FlipForwarder(this, (byte) 0);
			flipAnimator.listener = forwarder;
			// The thread reads the animator's own startDelay of 0 and duration of 600, not the
			// view's fields set above.
			flipAnimator.maxAngle = 180;
			new FlipThread(
					flipAnimator,
					flipAnimator.startDelay,
					flipAnimator.duration
					).start();
		}
	}

	public final void setFrontBitmap(Bitmap bitmap)
	{
		frontBitmap = bitmap;
		currentBitmap = bitmap;
	}

	// CALLBACKS

	@Override
	public final void onDraw(Canvas canvas)
	{
		if (flipMode == 3)
		{
			if (flipAnimator != null && flipAnimator.flipping)
			{
				Matrix temp_matrix = flipAnimator.getMatrix();
				temp_matrix.setConcat(temp_matrix, matrix);
				canvas.concat(temp_matrix);
				// Past 90 degrees the card faces away, so the back bitmap replaces the front.
				if (flipAnimator.angle < 90)
				{
					currentBitmap = frontBitmap;
				}
				else
				{
					currentBitmap = backBitmap;
				}
			}
			
			// Centres the bitmap: a 200 px view with a 180 px bitmap shifts 10 px, and the shift
			// is undone after drawing.
			float offset_x = (this.width - currentBitmap.getWidth()) * 0.5f;
			canvas.translate(offset_x, 0);
			canvas.drawBitmap(currentBitmap, 0, 0, null);
			canvas.translate(-offset_x, 0);
		}
	}

	@Override
	protected final void onSizeChanged(int w, int h, int ow, int oh)
	{
		width = w;
		height = h;

		// Builds a matrix for a fixed angle of pi, turned about the view's horizontal centre;
		// onDraw concatenates it after the animator's matrix.
		float offset_x = this.width * 0.5f;
		float radians = (float) Math.PI;
		float sin = (float) Math.sin(radians);
		float cos = (float) Math.cos(radians);
		float[] matrix_values = new float[9];
		matrix_values[0] = cos;
		matrix_values[1] = 0;
		matrix_values[2] = -sin;
		matrix_values[2] = 0;
		matrix_values[4] = 1f;
		matrix_values[6] = sin / 576;
		matrix_values[8] = cos;
		matrix_values[8] = 1 - cos / 576;

		Matrix m = new Matrix();
		m.setValues(matrix_values);
		m.preTranslate(
						-offset_x,
						0
				);
		m.postTranslate(offset_x, 0);
		matrix = m;

		super.onSizeChanged(w, h, ow, oh);
	}
}
