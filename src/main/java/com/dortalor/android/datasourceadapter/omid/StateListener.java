/*
 * Receives true when the app enters the foreground and false when it leaves.
 */
package com.dortalor.android.datasourceadapter.omid;

public interface StateListener {
    void onStateChanged(boolean foreground);
}
