/*
 * Passes the animator's end callback on to the card view's FlipListener, reading it when the
 * animation ends rather than when the flip starts.
 */
package com.evnovo.libb.scratch;

/**
 * Just forward calls to the proper listener.
 */
final class FlipForwarder implements AnimationEndListener
{
	final FlipCardView cardView;

	private FlipForwarder(FlipCardView cardView)
	{
		this.cardView = cardView;
	}

	FlipForwarder(FlipCardView cardView, byte unused)
	{
		this(cardView);
	}

	@Override
	public final void onAnimationEnd()
	{
		if (cardView.listener != null)
		{
			cardView.listener.onFlipEnd();
		}
	}
}
