/*
 * Background thread that animates one FlipAnimator. After the start delay it advances the angle in
 * 50 ms steps, rebuilds the rotation matrix under the matrix lock and invalidates the view. At the
 * end it clears flipping and calls the end listener from this thread.
 */
package com.evnovo.libb.scratch;

final class FlipThread extends Thread
{
	final FlipAnimator animator;
	private long delay;
	private long stepMillis = 50;
	private float angleStep;

	public FlipThread(FlipAnimator flipAnimator, long startDelay, long duration)
	{
		super();
		this.animator = flipAnimator;
		this.delay = startDelay;

		// The step size comes from the duration argument: maxAngle 180 over 600 / 50 = 12 steps
		// gives 15 degrees per step.
		angleStep = flipAnimator.maxAngle / (duration / stepMillis);
		flipAnimator.angle = 0;
	}

	@Override
	public final void run()
	{
		try
		{
			// An interrupt only shortens a sleep; every step still runs.
			Thread.sleep(delay);
		}
		catch (InterruptedException ignored)
		{
		}
		// The loop count comes from animator.duration: 600 gives 550, 500, ... 0, which is twelve
		// passes, so the angle ends at 180.
		long compensation = this.animator.duration - stepMillis;
		animator.flipping = true;
		while (compensation >= 0L)
		{
			animator.angle += angleStep;

			// rebuild the rotation matrix around the view's horizontal center
			float pivot_x = animator.view.getWidth() * 0.5f;
			animator.degrees = animator.angle;
			float radians = (float) (Math.PI / 180 * animator.degrees);
			float sin = (float) Math.sin(radians);
			float cos = (float) Math.cos(radians);
			animator.matrixValues[0] = cos;
			animator.matrixValues[1] = 0;
			animator.matrixValues[2] = -sin;
			animator.matrixValues[2] = 0;
			animator.matrixValues[4] = 1f;
			animator.matrixValues[6] = sin / 576;
			animator.matrixValues[8] = cos;
			animator.matrixValues[8] = 1 - cos / 576;
			synchronized (animator.matrix)
			{
				animator.matrix.setValues(animator.matrixValues);
				// The translations move the pivot to the view's horizontal centre, so the card
				// turns about its middle.
				animator.matrix.preTranslate(
						-pivot_x,
						0
				);
				animator.matrix.postTranslate(pivot_x, 0);
			}
			this.animator.view.postInvalidate();

			try
			{
				Thread.sleep(stepMillis);
			}
			catch (InterruptedException ignored)
			{
			}

			compensation -= stepMillis;
		}

		animator.flipping = false;
		animator.view.postInvalidate();
		if (animator.listener != null)
		{
			animator.listener.onAnimationEnd();
		}
	}
}
