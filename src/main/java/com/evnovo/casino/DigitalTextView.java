/*
 * Counter view that draws a row of dim 8s as a background and overlays the text right-aligned, one
 * character per fixed-width cell. onSizeChanged loads the font and measures an 8 to get the cell
 * width and height, which onDraw then uses.
 */
package com.evnovo.casino;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class DigitalTextView extends View {
	
	public String text = "0";
	Paint paint = new Paint();
	int viewWidth;
	int viewHeight;
	float digitWidth;
	float digitHeight;
	
	public DigitalTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DigitalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setValue(String value) {
		text = value;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		float x;
		int howmany;

		float offsetY;

		// Cell count example: a 300 px wide view with 30 px digits gives round(240 / 30) = 8
		// cells, leaving about one cell of margin on each side.
		howmany = Math.round((viewWidth - 2f * digitWidth) / digitWidth);

		x = viewWidth;
		// offsetY is half the spare height, so a baseline at viewHeight - offsetY centres the
		// digit vertically.
		offsetY = (viewHeight - digitHeight) * 0.5f;
		
		// dim background digits
		paint.setColor(0x44FFFFFF);

		for (int i = 0; i < howmany; ++i){
			x = x - digitWidth;
			canvas.drawText("8", x, viewHeight-offsetY, paint);
		}
		
		paint.setColor(0xFFFFFFFF);
		
		x = viewWidth;
		
		// Characters are placed right to left from the last one, so when there are more characters
		// than cells the leading ones are dropped.
		for (int chi = text.length()-1; chi >= 0; --chi){
			// At most howmany characters are drawn, one in each slot.
			if (howmany <= 0) break;
			
			x = x - digitWidth;
			canvas.drawText(""+text.charAt(chi), x, viewHeight - offsetY, paint);
			howmany--;
		}
		super.onDraw(canvas);
	}
	
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		viewWidth = w;
		viewHeight = h;
		paint.setAntiAlias(true);
		
		Typeface tf = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/digital_7_italic.ttf");
		paint.setTypeface(tf);
		
		paint.setTextAlign(Paint.Align.RIGHT);
		// Text size is 70% of the view height; with right alignment each x passed to drawText is
		// the right edge of a cell.
		paint.setTextSize(h * 0.7f);
		
		Rect r = new Rect();
		paint.getTextBounds("8", 0, 1, r);
		digitHeight = r.height();
		digitWidth = r.width();
		
		super.onSizeChanged(w, h, oldw, oldh);
	}
}
