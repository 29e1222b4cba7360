/*
 * Reports whether a Context uses device-protected storage via isDeviceProtectedStorage.
 */
package com.dortalor.android.datasourceadapter.workdb;

import android.content.Context;

public abstract class DeviceStorageUtils {
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
