/*
 * Reports whether billing initialization succeeded, with an IKBillingError on failure.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface BillingInitCallback {
    void onInitError(IKBillingError error);

    void onInitialized();
}
