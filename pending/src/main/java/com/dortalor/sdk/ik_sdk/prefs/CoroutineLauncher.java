package com.dortalor.sdk.ik_sdk.prefs;

import com.dortalor.sdk.ik_sdk.billing.PurchaseHistoryCacheSaver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineLauncher {
    // Runs the task on the shared dispatcher and suspends until it has finished.
    public static Object runOnDispatcher(String first, String second, PurchaseHistoryCacheSaver continuation) {
        // The result is awaited on the dispatcher named here, not on the caller's own context.
        Object result = kotlinx.coroutines.a.o(com.dortalor.android.datasourceadapter.o00.h0.b, new StringPairTask(first, second, null), continuation);
        // The suspension marker is passed through so the caller suspends; any finished result
        // becomes one fixed completion value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : com.dortalor.android.datasourceadapter.gx.o.a;
    }
}
