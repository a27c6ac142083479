/*
 * View that draws one of two bitmaps over its children through a translation matrix that centres
 * the bitmap in the view.
 */
package com.evnovo.casino;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

/**
 * This object represents flip effect.
 * 
 */
public class FlipView extends View{

	float offsetX; 
	float offsetY;
	int viewWidth;
	int viewHeight;
	Camera camera = new Camera();
	private Matrix matrix = new Matrix();
	private float angle = 0.0f;
	Bitmap frontBitmap;
	Bitmap backBitmap;
	
	public FlipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public FlipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Children are drawn first; the back bitmap shows while angle is below 90 degrees and the
	 * front bitmap from 90 on.
	 */
	@Override
	public void dispatchDraw(Canvas canvas){
		super.dispatchDraw(canvas);
		
		if (this.angle < 90f) {
			canvas.drawBitmap(backBitmap, matrix, null);
		} else {
			canvas.drawBitmap(frontBitmap, matrix, null);
		}
	}
	
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		viewWidth = w;
		viewHeight = h;		
		
		Bitmap buffer = backBitmap;
		frontBitmap = frontBitmap;
		backBitmap = buffer;		
		
		// center the bitmap in the view
		offsetX = (viewWidth - frontBitmap.getWidth()) / 2f;
		// Centring uses the front bitmap's size, so that bitmap must be set before the first size
		// change. Example: a 100 x 60 bitmap in a 200 x 200 view is offset by 50 and 70.
		offsetY = (viewHeight - frontBitmap.getHeight()) / 2f;
				
		// setTranslate replaces the matrix, so repeated size changes keep the bitmap centred.
		matrix.setTranslate(offsetX, offsetY);
	}

}
