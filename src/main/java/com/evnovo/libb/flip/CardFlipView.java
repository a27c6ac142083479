/*
 * Draws the single hi-lo card and its reveal effect. A click handler sets targetCard and starts a
 * DelayFlipThread, which grows the scale field frame by frame while onDraw shows the target card
 * under that scale. That thread then sets restCard to the target and starts a TimedFlipThread. The
 * second thread slides the arrow bitmap across through offsetX and finally calls
 * listener.onFlipEnd. The threads write these fields and call postInvalidate, so the drawing
 * itself runs on the UI thread, and onDraw draws only for animation type 0.
 */
package com.evnovo.libb.flip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.View;

import com.evnovo.cards.CardDeck;

public final class CardFlipView extends View {
	
	CardDeck cardRenderer;
	Bitmap arrowBitmap;
	public int animationType;
	
	Paint paint;
	Matrix baseMatrix, tempMatrix = new Matrix(), flipMatrix = new Matrix(), arrowMatrix = new Matrix();
	
	DelayFlipThread delayThread;
	TimedFlipThread timerThread;
	RotationAnimator rotator;
	int targetCard, restCard;
	long delayMs = 2000, durationMs = 500;
	int viewWidth, viewHeight;
	float offsetX, scale;
	FlipListener listener;
	
	public CardFlipView(Context context, CardDeck renderer, Bitmap arrowBitmap) {
		super(context);
		this.cardRenderer = renderer;
		this.arrowBitmap = arrowBitmap;
		// The animation style comes from default shared preferences under KEY_ANIMATION_TYPE, with
		// 0 when unset, and the click handlers branch on values 0 to 3.
		animationType = PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_ANIMATION_TYPE", 0);
	}
	
	/**
	 * restCard goes back to 100, the id this code uses for the card back, so the back stays
	 * visible until the flip thread reveals the target.
	 */
	public final void setTargetCard(int target) {
		this.targetCard = target;
		this.restCard = 100;
	}
	
	public final void onDraw(Canvas canvas) {
		if (animationType == 0) {
			// While the delay thread animates, the target card is drawn scaled by 1/scale and
			// shifted by half the difference between the view size and the scaled size.
			if (delayThread != null && delayThread.animating) {
				float scaledW = viewWidth;
				float scaledH = viewHeight;
				scaledW *= scale;
				scaledH *= scale;
				float ofstX = 0.5f * (viewWidth - scaledW);
				float ofstY = 0.5f * (viewHeight - scaledH);
				flipMatrix.setTranslate(-ofstX, -ofstY);
				flipMatrix.preScale(1f / scale, 1f / scale);
				canvas.setMatrix(flipMatrix);
				cardRenderer.drawCard(targetCard, canvas); 
			} else {
				// Outside the flip, scale is the view width over the card-back width, so a 300 px
				// view and a 150 px back give 2 and the rest card fills the width.
				scale = (float) viewWidth / (float) cardRenderer.backBitmap.getWidth();
				flipMatrix.setScale(scale, scale);
				canvas.setMatrix(flipMatrix);
				cardRenderer.drawCard(restCard, canvas);
			}
			
			// The arrow is drawn only while the TimedFlipThread runs. It starts half the view
			// height above the top, moves right by offsetX and is tilted 10 degrees about the
			// canvas origin.
			if (timerThread!=null && timerThread.animating) {
				arrowMatrix.setTranslate(offsetX, -viewHeight * .5f);
				arrowMatrix.postRotate(10);
	
				canvas.drawBitmap(arrowBitmap, arrowMatrix, null);
			}
		}
	}
	
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		
		this.viewWidth = w;
		this.viewHeight = h;
		
		// Builds a fixed perspective matrix with angle pi, so cos is -1 and the x axis is mirrored
		// about the horizontal centre; the bottom row holds the same 576-based term that
		// RotationThread computes each frame.
		float pivotX = viewWidth * 0.5f;
		
		float factor = 576.0f;
		float angle = (float) Math.PI;
		float sin = (float) Math.sin(angle);
		float cos = (float) Math.cos(angle);
		float[] m = new float[] {
			cos, 0.0f,  	  0.0f,
	    	0.0f,  1f,  	  0.0f,
	    	sin / factor, 0.0f, 1f - cos / factor
	        };
	        
		Matrix baseMatrix = new Matrix();
		baseMatrix.setValues(m);
		baseMatrix.preTranslate(-pivotX, 0);
		baseMatrix.postTranslate(pivotX, 0);
	    	
	    this.baseMatrix = baseMatrix;
	    this.paint = new Paint();
	    paint.setAntiAlias(true);
	    
		// The arrow is rescaled on each size change from the bitmap already held in the field, to
		// a quarter of the view width and twice the view height.
		arrowBitmap = Bitmap.createScaledBitmap(
			arrowBitmap, 
			viewWidth / 4,
			viewHeight * 2, 
			true);
		
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
}
