/*
 * Declares one callback that receives an integer orientation value to apply.
 */
package com.dortalor.android.datasourceadapter.webcallbacks;

public interface OrientationHandler {
    void setOrientation(int orientation);
}
