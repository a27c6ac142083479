/*
 * Draws one frame of a grid sprite sheet per call at a given position, then steps to the next
 * frame and wraps after frameCount frames. Frames are read left to right, then top to bottom,
 * starting at startRow and startColumn, with columns frames per row.
 */
package com.evnovo.b.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Renders frames of sprite sheet. 
 *
 */
public final class SpriteAnimation implements PositionedDrawable {
	/**
	 * offset from start of grid
	 */
	int startColumn, startRow;
	int startOffset;
	Bitmap sheet;
	int columns;
	int tileWidth, tileHeight;
	int frameCount;
	int frameIndex;
	Paint paint = new Paint();
	
	public SpriteAnimation(Bitmap b, int startRow, int startOffset, 
			int columns, int tileWidth, int tileHeight, int frameCount) {
		sheet = b;
		this.startOffset = startOffset;
		this.columns= columns;
		this.startRow = startRow;
		this.startColumn = 0;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		this.frameCount = frameCount;
	}
	
	@Override
	public final void draw(Canvas c, float x, float y) {
		
		// Example: with columns 5, startRow 0 and frameIndex 7, col is 2 and row is 1, so the
		// source tile starts two tile widths across and one tile height down.
		int startIndex = frameIndex;
		int col = startIndex % columns ;
		int row = startIndex / columns;

		col += startColumn;
		row += startRow;
		
		int tileLeft = col * tileWidth;
		int tileRight = tileLeft + tileWidth;
		int tileTop = row * tileHeight;
		int tileBottom = tileTop + tileHeight;

		Rect source = new Rect(tileLeft, tileTop, tileRight, tileBottom);

		// The counter advances on every draw, so playback speed follows the caller's redraw rate.
		frameIndex = frameIndex+1;
		if (frameIndex >=frameCount){
			frameIndex = 0;
		}
		
		RectF dest = new RectF(x, y, x + tileWidth, y + tileHeight);
		c.drawBitmap(sheet, source, dest, paint);
	}
}
