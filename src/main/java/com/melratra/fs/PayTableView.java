/*
 * Draws a fixed slot-machine pay table: two groups of three-symbol rows, each followed by a
 * rounded odds column and a payout column holding hard-coded numbers, with divider lines between
 * the four rows. onSizeChanged must run before onDraw, because it loads and scales the symbol
 * bitmaps and derives every size from the view's width and height: cell size, column widths,
 * corner radii, text size and baseline offset. drawSymbolRow and drawPayLabels share the one paint
 * and rect, and the paint is recoloured before each use.
 */
package com.melratra.fs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

public final class PayTableView
extends View
{
	public PayTableView(final Context context)
	{
		super(context);
		
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	private void
	drawPayLabels(
			final Canvas	canvas,
			final float left,
			final float top,
			final float oddsWidth,
			final float payoutWidth,
			final String odds,
			final String payout)
	{
		// Text is centred horizontally by the paint's CENTER alignment, and its baseline sits
		// textOffset above the cell bottom so the glyphs are vertically centred in the cell.
		final float bottom = top + cellSize;
		
		paint.setColor(Color.BLUE);
		final float centerOfOdds = left + 0.5F * oddsWidth;
		canvas.drawText(odds, centerOfOdds, bottom - textOffset, paint);
		paint.setColor(Color.YELLOW);
		// This centre works out to left + oddsWidth + payoutWidth / 2, the middle of the column to
		// the right of the odds column.
		canvas.drawText(payout, centerOfOdds + 0.5F * oddsWidth + 0.5F * payoutWidth, bottom - textOffset, paint);
	}
	
	private void
	drawSymbolRow(
		final Canvas canvas,
		final float x,
		final float y,
		final int symbol0,
		final int symbol1,
		final int symbol2)
	{
		final float sz = cellSize;
		
		// Each bitmap is already scaled to a cellSize square, so stepping x by cellSize lays the
		// three symbols edge to edge.
		canvas.drawBitmap(symbolBitmaps[symbol0], x, y, null);
		canvas.drawBitmap(symbolBitmaps[symbol1], x + sz, y, null);
		canvas.drawBitmap(symbolBitmaps[symbol2], x + sz + sz, y, null);
	}
	
	@Override
	protected final void onDraw(final Canvas canvas)
	{
		final float sz = this.cellSize;
		final float x0 = this.xbase;
		float y = sz;
		
		paint.setColor(Color.BLUE);
		// The title is centred in the strip of height cellSize above the rows, which start at y =
		// cellSize.
		canvas.drawText("PAY TABLE", 0.5F * viewWidth, 0.5F * sz, paint);
		
		drawSymbolRow(canvas, x0, y, 0, 0, 0);
		drawSymbolRow(canvas, x0, y+=sz, 1, 1, 1);
		drawSymbolRow(canvas, x0, y+=sz, 2, 2, 2);
		drawSymbolRow(canvas, x0, y+=sz, 3, 3, 3);
		
		final float x1 = x0 + sz + sz + sz;
		y = sz;
		
		paint.setColor(bgPaintColor);
		// Column backgrounds run from the first row to the bottom of the view, behind all four
		// label rows.
		rect.set(x1, y, x1 + largeOddsWidth, viewHeight);
		canvas.drawRoundRect(rect, cornerRx, cornerRy, paint);
		paint.setColor(Color.RED);
		rect.set(x1 + largeOddsWidth, y, x1 + largeOddsWidth + largePayWidth, viewHeight);
		canvas.drawRoundRect(rect, cornerRx, cornerRy, paint);
		
		drawPayLabels(canvas, x1, y, largeOddsWidth, largePayWidth, "5000", "10000");
		y+=sz;
		drawPayLabels(canvas, x1, y, largeOddsWidth, largePayWidth, "1000", "2000");
		y+=sz;
		drawPayLabels(canvas, x1, y, largeOddsWidth, largePayWidth, "200", "400");
		y+=sz;
		drawPayLabels(canvas, x1, y, largeOddsWidth, largePayWidth, "100", "200");

		final float x2 = x1 + largeOddsWidth + largePayWidth;
		y = sz;
		drawSymbolRow(canvas, x2, y, 4, 4, 4);
		drawSymbolRow(canvas, x2, y+=sz, 5, 5, 5);
		// Indices 6 and 7 are the last two bitmaps loaded in onSizeChanged, and these rows mix
		// them with the cherry at index 1.
		drawSymbolRow(canvas, x2, y+=sz, 1, 1, 6);
		drawSymbolRow(canvas, x2, y+=sz, 1, 6, 7);
		
		y = sz;
		final float x3 = x2 + sz + sz + sz;
		
		paint.setColor(bgPaintColor);
		rect.set(x3, y, x3 + largeOddsWidth, viewHeight);
		canvas.drawRoundRect(rect, cornerRx, cornerRy, paint);
		paint.setColor(Color.RED);
		rect.set(x3 + largeOddsWidth, y, x3 + largeOddsWidth + largePayWidth, viewHeight);
		canvas.drawRoundRect(rect, cornerRx, cornerRy, paint);
		
		drawPayLabels(canvas, x3, y, largeOddsWidth, largePayWidth, "50", "100");
		y+=sz;
		drawPayLabels(canvas, x3, y, largeOddsWidth, largePayWidth, "25", "50");
		y+=sz;
		drawPayLabels(canvas, x3, y, largeOddsWidth, largePayWidth, "10", "20");
		y+=sz;
		drawPayLabels(canvas, x3, y, largeOddsWidth, largePayWidth, "2", "4");
		
		
		y = sz;
		// The lines fall at y = 2, 3 and 4 cell sizes and separate the four rows; white is
		// restored after each one.
		for (int i = 0; i < 3; i++)
		{
			y += sz;
			paint.setColor(0xFFB1B1B1);
			canvas.drawLine(0, y, viewWidth, y, paint);
			paint.setColor(Color.WHITE);
		}
		
		
		super.onDraw(canvas);
	}
	
	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		viewWidth = w;
		viewHeight = h;
		final Resources res = getContext().getResources();
		
		// Bitmaps are decoded again on each size change, so the scaling below starts from the
		// resource image and not from an earlier scaled copy.
		symbolBitmaps[0] = BitmapFactory.decodeResource(res, R.drawable.one_bar);
		symbolBitmaps[1] = BitmapFactory.decodeResource(res, R.drawable.cherry);
		symbolBitmaps[2] = BitmapFactory.decodeResource(res, R.drawable.plum);
		symbolBitmaps[3] = BitmapFactory.decodeResource(res, R.drawable.wattermelon);
		symbolBitmaps[4] = BitmapFactory.decodeResource(res, R.drawable.orange);
		symbolBitmaps[5] = BitmapFactory.decodeResource(res, R.drawable.lemon);
		symbolBitmaps[6] = BitmapFactory.decodeResource(res, R.drawable.any);
		symbolBitmaps[7] = BitmapFactory.decodeResource(res, R.drawable.one);
	
		// Example: h = 400 gives cellSize 68, odds width 102 and payout width 108.8.
		cellSize = 0.17F * h;
		largeOddsWidth = cellSize * 1.5F;
		largePayWidth = cellSize * 1.6F;
		smallOddsWidth = cellSize * 1.7F;
		// Centres six symbol cells plus two odds/payout column pairs; with w = 1000 and h = 400,
		// xbase = (1000 - 408 - 421.6) / 2 = 85.2.
		this.xbase = (viewWidth - 6F * cellSize - (largeOddsWidth + largePayWidth + largeOddsWidth + largePayWidth)) * 0.5F;
		
		cornerRx = 0.3F * cellSize;
		cornerRy = 0.3F * cellSize;
		
		paint.setTextSize(0.091F * h);
    	Rect bounds = new Rect();
    	paint.getTextBounds("Ag", 0, 1, bounds);
    	textHeight = bounds.height();
    	// This is half the space left in a cell after the text height, used as the baseline's
    	// distance from the cell bottom.
    	textOffset = (cellSize - textHeight) * 0.5F;
		
		for (int i = 0; i < symbolBitmaps.length; i++)
			symbolBitmaps[i] = Bitmap.createScaledBitmap(symbolBitmaps[i], (int)cellSize, (int)cellSize, true);
	
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	Paint paint = new Paint();
	public Bitmap[] symbolBitmaps = new Bitmap[8];
	float viewWidth, viewHeight, cellSize, textHeight, textOffset, largeOddsWidth, smallOddsWidth, largePayWidth, xbase, cornerRx, cornerRy;
	/**
	 * Fill colour of the odds columns; the payout columns are drawn red.
	 */
	int bgPaintColor = 0xFF01A111;	
	RectF rect = new RectF();
}
