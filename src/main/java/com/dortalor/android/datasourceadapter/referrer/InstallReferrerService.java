/*
 * Marker interface for the install-referrer binder type; adds nothing to IInterface.
 */
package com.dortalor.android.datasourceadapter.referrer;

import android.os.IInterface;

public interface InstallReferrerService extends IInterface {
}
