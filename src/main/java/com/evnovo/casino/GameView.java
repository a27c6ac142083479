/*
 * Hosts drawing on a SurfaceView. Once the surface exists, a RenderThread is started that
 * repeatedly paints the scene node, and the thread is told to stop when the surface goes away or
 * stopRendering is called. Size changes are passed to a SizeChangeListener, and touches are
 * handled according to the scene's isFinished result.
 */
package com.evnovo.casino;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.evnovo.b.DrawNode;

public final class GameView extends SurfaceView implements SurfaceHolder.Callback {
    private RenderThread renderThread = null;
    DrawNode scene;
    Paint paint = new Paint();
    int frameCount = 0;
    int sampleIndex = 0;
    static int BUFFER_SIZE = 100;
    long frameTimes[] = new long[BUFFER_SIZE];
    SizeChangeListener sizeListener;

    public GameView(Context context, SizeChangeListener sizeListener) {
        super(context);
        this.sizeListener = sizeListener;
        paint.setColor(Color.WHITE);
        getHolder().addCallback(this);
    }

    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public final void surfaceCreated(SurfaceHolder holder) {
        renderThread = new RenderThread(this, holder);
        // running must be set before start, otherwise the loop could test a false flag and exit at
        // once.
        renderThread.startRendering();
        renderThread.start();
    }

    /**
     * This only clears the flag: the thread finishes its current pass and leaves its loop, and
     * this method does not wait for it.
     */
    public final void surfaceDestroyed(SurfaceHolder holder) {
        renderThread.running = false;
    }

    public final void stopRendering() {
        // The null check covers calls made before any surface was created.
        if (renderThread != null) {
            renderThread.running = false;
        }
    }

    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeListener != null)
            sizeListener.onSizeChanged(this);
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // A touch counts as handled only when a scene exists and reports itself finished; with no
        // scene the event is left unhandled.
        return scene != null ? scene.isFinished() : false;
    }
}
