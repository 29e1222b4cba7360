/*
 * Reports a billing result as an untyped success value or an IKBillingError.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface BillingCallback {
    void onError(IKBillingError error);

    void onSuccess(Object obj);
}
