/*
 * Contract for objects that draw themselves onto a canvas at a given x, y.
 */
package com.evnovo.b.a;

import android.graphics.Canvas;

public interface PositionedDrawable {
	
	void draw(Canvas c, float x, float y);
}
