/*
 * Told through onUpdateReady once an app update has finished downloading.
 */
package com.dortalor.android.datasourceadapter.update;

public abstract class UpdateCallback {
    public abstract void onUpdateReady();
}
