/*
 * Serves two touch roles picked by mode: mode 0 forwards touches on a checked view to a
 * GestureDetector, and any other mode posts r on v after 250 ms when a press lands inside a
 * showing z, and removes it on release. onTouch returns false unless the detector reports the
 * event consumed.
 */
package com.dortalor.android.datasourceadapter.mg;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Object target;

    public PopupTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                // The view must implement Checkable or the cast throws; unchecked views get no
                // gesture handling.
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) target).onTouchEvent(event);
                }
                break;
            default:
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                ListPopupWindow listPopupWindow = (ListPopupWindow) target;

                // Action 0 is ACTION_DOWN; bounds are half-open, so with a width of 300 a touch at
                // x=299 qualifies and x=300 does not.
                if (action == 0
                        && listPopupWindow.z != null
                        && listPopupWindow.z.isShowing()
                        && x >= 0
                        && x < listPopupWindow.z.getWidth()
                        && y >= 0
                        && y < listPopupWindow.z.getHeight()) {
                    listPopupWindow.v.postDelayed(listPopupWindow.r, 250L);
                } else if (action == MotionEvent.ACTION_UP) {
                    listPopupWindow.v.removeCallbacks(listPopupWindow.r);
                }
                break;
        }
        return false;
    }
}
