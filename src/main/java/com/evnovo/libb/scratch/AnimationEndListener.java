/*
 * Callback that FlipThread invokes, from its own thread, once a flip animation finishes.
 */
package com.evnovo.libb.scratch;

public interface AnimationEndListener
{
	public void onAnimationEnd();
}
