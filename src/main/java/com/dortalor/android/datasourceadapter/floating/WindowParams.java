/*
 * Two shared, full-size overlay layout parameter sets that differ only in their flags value, 32
 * versus 800.
 */
package com.dortalor.android.datasourceadapter.floating;

import android.view.WindowManager;

public abstract class WindowParams {
    // Window type 2038 is TYPE_APPLICATION_OVERLAY
    public static final WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams(-1, -1, 2038, 32, -3);
    /**
     * Both objects are static and shared, so changing a field on one changes it for every user of
     * that object.
     */
    public static final WindowManager.LayoutParams fullscreenParams = new WindowManager.LayoutParams(-1, -1, 2038, 800, -3);
}
