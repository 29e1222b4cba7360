/*
 * Passes both DataCallback outcomes unchanged to another DataCallback, adding only a non-null
 * check on the success map.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.DataCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

public final class ForwardingMapCallback implements DataCallback {
    /**
     * Called without a null check, so it must be set at construction.
     */
    public final DataCallback delegate;

    public ForwardingMapCallback(DataCallback dataCallback) {
        this.delegate = dataCallback;
    }

    @Override
    public final void onFail(IKError error) {
        this.delegate.onFail(error);
    }

    @Override
    public final void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.delegate.onSuccess(data);
    }
}
