package com.evnovo.libb.flip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.evnovo.cards.CardDeck;

import java.util.ArrayList;

/**
 * Draws the cards played so far in a row from left to right, followed by one card back.
 */
public final class HistoryView extends View {
	
	ArrayList<Integer> history = new ArrayList<Integer>();
	Matrix matrix = new Matrix();
	float width, height;
	
	CardDeck cardRenderer;
	
	public HistoryView(Context context, CardDeck renderer) {
		super(context);
		this.cardRenderer = renderer;
	}
	
	protected final void onDraw(Canvas canvas) {
		// Scales cards so their height matches the view height.
		float scale = height / cardRenderer.backBitmap.getHeight();
		
		float ofstX = 0, ofstY = 0;
		// The gap is applied before scaling, so it is divided by the scale to space the cards 0.6 of
		// the view height apart on screen.
		float gap = height * 0.6f / scale;
		int n = history.size();
		
		for (int i = 0; i < n; i++) {
			matrix.setTranslate(ofstX, ofstY);
			matrix.postScale(scale, scale);
			int currentCard = history.get(i);
			cardRenderer.drawCardTransformed(currentCard,  matrix, canvas);
			ofstX += gap;
		}
		
		// draw back card on the end
		
		matrix.setTranslate(ofstX, ofstY);
		matrix.postScale(scale, scale);
		int currentCard = 100;
		cardRenderer.drawCardTransformed(currentCard,  matrix, canvas);
		
	};

	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;
		super.onSizeChanged(w, h, oldw, oldh);
	};

}
