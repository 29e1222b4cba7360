/*
 * Callback contract with three methods, for moves, touch ends and finishing of a floating view.
 */
package com.dortalor.android.datasourceadapter.floatingview;

public interface FloatingViewListener {
    void moveAction(int x, int y, int viewHeight);

    void onFinishFloatingView();

    void onTouchFinished(boolean isFinished, int initialX, int initialY);
}
