package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.callback.MapCallback;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Callback that ignores both outcomes. Use it where a MapCallback is required but no reaction is
 * wanted, also as a DataCallback.
 */
public final class NoOpMapCallback implements MapCallback, DataCallback {
    @Override
    public final void onFail() {
    }

    @Override
    public final void onFail(IKError error) {
    }

    @Override
    public final void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
