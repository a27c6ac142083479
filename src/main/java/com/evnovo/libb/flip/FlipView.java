/*
 * Draws one card through a CardDeck at a translation that centres the card-back bitmap in the
 * view. The size handler sets both card ids to 100, the back, and sets the matrix. dispatchDraw
 * then picks the back or the front card by flipAngle.
 */
package com.evnovo.libb.flip;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.evnovo.cards.CardDeck;

public class FlipView extends View {

	CardDeck cardRenderer;
	Camera camera = new Camera();

	private Matrix matrix = new Matrix();
	private float flipAngle = 180;

	int viewWidth, viewHeight;
	float offsetX, offsetY;
	int frontCardId, backCardId;

	/**
	 * Neither constructor sets cardRenderer, so it must be assigned before the first size change
	 * or draw, both of which read it.
	 */
	public FlipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		// Below 270 degrees the back face is drawn and from 270 on the front face; flipAngle
		// starts at 180.
		if (flipAngle < 270) {
			// render card
			cardRenderer.drawCardTransformed(backCardId, matrix, canvas);
		} else {
			cardRenderer.drawCardTransformed(frontCardId, matrix, canvas);
		}
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		backCardId = 100;// 100 for the card back
		frontCardId = 100;

		int backCardWidth = cardRenderer.backBitmap.getWidth();
		int backCardHeight = cardRenderer.backBitmap.getHeight();

		// A 400 by 300 view and a 100 by 150 back give offsets of 150 and 75.
		offsetX = ((float) viewWidth - backCardWidth) / 2f;
		offsetY = ((float) viewHeight - backCardHeight) / 2f;

		// setTranslate replaces the matrix, so each size change centres the card afresh.
		matrix.setTranslate(offsetX, offsetY);
	}

}
