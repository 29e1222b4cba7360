package com.dortalor.android.datasourceadapter.animation;

import android.view.MotionEvent;
import android.view.View;

import com.ortiz.touchview.TouchImageView;

/**
 * One touch listener class for several views; kind picks the role. The PDF page's role (1) stands
 * here, the others wait in the piece MultiTouchListener.2.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public MultiTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 1: a zoomable PDF page inside the pager.
        TouchImageView touchImageView = (TouchImageView) this.target;
        // The parent is kept from intercepting while two or more pointers are down, or while both
        // views can still scroll. Action 0 is DOWN, 2 is MOVE and 1 is UP.
        if (motionEvent.getPointerCount() >= 2 || (view.canScrollHorizontally(1) && touchImageView.canScrollHorizontally(-1))) {
            int action = motionEvent.getAction();
            if (action == 0 || action == 2) {
                touchImageView.getParent().requestDisallowInterceptTouchEvent(true);
                // Returns false after the block so the image still handles the gesture itself.
                // Every other path consumes the event.
                return false;
            } else if (action == 1) {
                // UP gives interception back to the parent.
                touchImageView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return true;
    }
}
