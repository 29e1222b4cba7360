package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.MapCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Callback that ignores both outcomes. Use it where a MapCallback is required but no reaction is
 * wanted.
 */
public final class NoOpMapCallback implements MapCallback {
    @Override
    public final void onFail() {
    }

    @Override
    public final void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
