/*
 * Shows a spinning bitmap behind a centred badge, with a counting number below it. The size
 * handler decodes and scales the bitmaps, then starts a SpinThread that turns matrix by angle and
 * a CountAnimator that advances the number. Both run on background threads. The spin thread's
 * redraws also pick up the counter's latest text, and onDraw reads bounds, the bitmaps and
 * counter, all created in onSizeChanged.
 */
package com.evnovo.libb.spin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import com.evnovo.libb.DrawableRes;

import java.util.Random;

public final class RotatingCardView extends View {

	Paint paint = new Paint();
	int viewWidth, viewHeight;
	int bgColor = 0x70010101;
	int textColor = 0x558CFCCE;
	int accentColor = 0x77CF7BD9;
	int dimColor = 0x77C629DA;
	
	RectF bounds;
	Bitmap cardBitmap, badgeBitmap, lightBitmap;
	
	CountAnimator counter;

	float offsetX, offsetY;
	float angle;
	Random rand = new Random();
	Matrix matrix = new Matrix();
	int startValue, endValue;
	boolean running = false;
	float rotateSpeed;
	
	public RotatingCardView(Context context, int start, int end) {
		super(context);
		this.startValue = start;
		this.endValue = end;
		paint.setAntiAlias(true);
		Typeface normal = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
		paint.setTypeface(normal);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
	}

	/**
	 * Drawing order matters: the translucent background goes first, then the rotated bitmap, then
	 * the badge over it and the number on top.
	 */
	protected final void onDraw(android.graphics.Canvas canvas) {
		paint.setColor(bgColor);
		canvas.drawRect(bounds, paint);
		
		canvas.drawBitmap(cardBitmap, matrix, null);
		// These are the badge's top-left coordinates that centre it, not its centre point.
		float centerX = (viewWidth - badgeBitmap.getWidth()) * .5f;
		float centerY = (viewHeight - badgeBitmap.getHeight()) * .5f;
		canvas.drawBitmap(badgeBitmap, centerX, centerY, null);
		
		// render count
		
		paint.setColor(textColor);
		paint.setColor(textColor);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		
		// A 600 by 400 view gives 36 px text centred at x 300, with its baseline at y 280.
		float numTextSize = viewWidth * .06f;
		paint.setTextSize(numTextSize);
		float x = viewWidth * .5f;
		float y = viewHeight * .7f;
		canvas.drawText(counter.text.text, x, y, paint);
		
		super.onDraw(canvas);
	};

	/**
	 * This runs on every size change, so each change decodes the bitmaps again and starts another
	 * spin thread and counter.
	 */
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		
		this.viewWidth = w;
		this.viewHeight = h;
		
		Resources res = getContext().getResources();
		cardBitmap = BitmapFactory.decodeResource(res, DrawableRes.light);
		// The card bitmap is a square twice the view height, and SpinThread rotates it about its
		// centre.
		cardBitmap = Bitmap.createScaledBitmap(cardBitmap, h * 2, h * 2, true);
		
		lightBitmap = BitmapFactory.decodeResource(res, DrawableRes.light);
		int lightWidth = (int) (viewWidth * .5f);
		lightBitmap = Bitmap.createScaledBitmap(lightBitmap, lightWidth, lightWidth, true);
		
		badgeBitmap = BitmapFactory.decodeResource(res, DrawableRes.awsome_1);
		float badgeWidth = viewWidth * .5f;
		// The badge width is half the view width and its height keeps the aspect ratio, so a 600
		// wide view and a 200 by 100 source give 300 by 150.
		float badgeHeight = badgeBitmap.getHeight() * badgeWidth / badgeBitmap.getWidth();
		badgeBitmap = Bitmap.createScaledBitmap(badgeBitmap, (int) badgeWidth, (int) badgeHeight, true);
		
		// offsetX and offsetY are half of a heading size of 14.3 percent of the height.
		float headingTextSize = h * .143f;
		paint.setTextSize(h * .091f);
		Rect textRect = new Rect();
		paint.getTextBounds("Ag", 0, 1, textRect);
		offsetX = headingTextSize * .5f;
		offsetY = headingTextSize * .5f;
		
		bounds = new RectF(0, 0, viewWidth, viewHeight);
		
		// counter is assigned right after the spin thread starts; draws queued by that thread's
		// postInvalidate run on the UI thread after this method returns.
		new SpinThread(this).start();
		counter = new CountAnimator(startValue, endValue);
		super.onSizeChanged(w, h, oldw, oldh);
	};
	
}
