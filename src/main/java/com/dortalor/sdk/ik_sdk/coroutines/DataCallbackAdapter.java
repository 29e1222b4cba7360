/*
 * Presents a MapCallback as a DataCallback. Success passes the map through after a non-null check.
 * Failure calls the no-argument onFail and drops the IKError.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.callback.MapCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

public final class DataCallbackAdapter implements DataCallback {
    /**
     * Must not be null: both methods call it unchecked, so a null delegate throws on the first
     * callback.
     */
    public final MapCallback delegate;

    public DataCallbackAdapter(MapCallback mapCallback) {
        this.delegate = mapCallback;
    }

    @Override
    public final void onFail(IKError error) {
        this.delegate.onFail();
    }

    @Override
    public final void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.delegate.onSuccess(data);
    }
}
