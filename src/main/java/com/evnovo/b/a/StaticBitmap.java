/*
 * Draws one fixed bitmap unscaled with its top-left corner at x, y.
 */
package com.evnovo.b.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final  class StaticBitmap implements PositionedDrawable {

	Bitmap bitmap;
	
	public StaticBitmap(Bitmap b) {
		bitmap = b;
	}
	
	@Override
	public final void draw(Canvas c, float x, float y) {
		c.drawBitmap(bitmap, x, y, null);
	}
}
