/*
 * Runs the drawing loop for a GameView on its own thread. Each pass locks the holder's canvas,
 * draws the view's scene or clears the canvas, posts the canvas, and then sleeps 50 ms. The loop
 * repeats until running is false.
 */
package com.evnovo.casino;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

final class RenderThread extends Thread {
    final GameView view;
    boolean running = false;
    private SurfaceHolder holder;

    public RenderThread(GameView view, SurfaceHolder holder) {
        super();
        this.view = view;
        this.holder = holder;
    }

    public final void startRendering() {
        running = true;
    }

    public final void run() {

        while (running) {
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                synchronized (holder) {
                    // lockCanvas returns null when the surface is not available, and that ends the
                    // loop after this pass.
                    if (canvas == null) {
                        running = false;
                    }
                    final GameView view = this.view;
                    if (canvas != null) {
                        long currentTime = System.currentTimeMillis();
                        view.paint.setColor(Color.WHITE);
                        if (view.scene != null) {
                            view.scene.draw(canvas);
                        } else {
                            // With no scene, the previous frame is wiped by clearing every pixel
                            // to transparent.
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        }
                    }
                }
            } finally {
                // Posting in finally releases the canvas lock even if drawing throws; without it
                // the surface would stay locked.
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            try {
                // The 50 ms sleep caps the loop at about 20 passes a second, and fewer when
                // drawing takes time.
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }
}
