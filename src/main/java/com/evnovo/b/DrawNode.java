/*
 * Abstract drawable node; isFinished defers to finishable.isDone() and is false when finishable is
 * null.
 */
package com.evnovo.b;

import android.graphics.Canvas;

public abstract class DrawNode {
	protected Finishable finishable;
	
	public abstract void draw(Canvas c);
	
	public final boolean isFinished(){
		if (finishable != null){
			return finishable.isDone();
		}
		return false;
	}	
}
