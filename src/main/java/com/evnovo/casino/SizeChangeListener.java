/*
 * Callback that GameView calls with itself after its size changes.
 */
package com.evnovo.casino;

public interface SizeChangeListener {
    void onSizeChanged(GameView view);
}
