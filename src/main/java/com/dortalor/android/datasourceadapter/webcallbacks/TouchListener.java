/*
 * Declares a touch callback that receives a MotionEvent and returns a boolean.
 */
package com.dortalor.android.datasourceadapter.webcallbacks;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent motionEvent);
}
