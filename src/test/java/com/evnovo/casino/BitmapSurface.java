package com.evnovo.casino;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceView;

import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of a surface: Robolectric's holder gives no canvas, this one draws into a
 * bitmap of the view's size and hands it to surfaceCreated, as Android would.
 */
public final class BitmapSurface extends ShadowSurfaceView.FakeSurfaceHolder {
	public final Bitmap bitmap;

	public BitmapSurface(SurfaceView view) {
		// createBitmap throws on a width or height of 0, so the view must be laid out first.
		bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		((android.view.SurfaceHolder.Callback) view).surfaceCreated(this);
	}

	@Override
	public Canvas lockCanvas() {
		// A new Canvas on each lock, over the same bitmap, so each frame draws over the last.
		return new Canvas(bitmap);
	}
}
