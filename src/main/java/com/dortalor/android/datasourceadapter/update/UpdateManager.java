/*
 * Marker interface with no methods, implemented by AppUpdateManager.
 */
package com.dortalor.android.datasourceadapter.update;

public interface UpdateManager {
}
