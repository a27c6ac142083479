package com.evnovo.casino;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a resource and scales it to the given size.
 */
public final class BitmapLoader {
	
	/**
	 * The full-size decoded bitmap is only used to build the scaled copy.
	 */
	public static Bitmap loadScaledBitmap(Context ctx, int res, int width, int height){
		Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), res);
		
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
