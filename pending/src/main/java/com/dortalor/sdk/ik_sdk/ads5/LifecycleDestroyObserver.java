/*
 * Implements the onDestroy callback of e. When the owner is destroyed, the observer passes itself
 * to the held o's b method, and it catches any Throwable from that call so onDestroy still returns
 * normally.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.datasourceadapter.c3.e;
import com.dortalor.android.datasourceadapter.c3.o;
import com.dortalor.android.datasourceadapter.c3.u;
import com.dortalor.android.datasourceadapter.factory2.a;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDestroyObserver implements e {
    public final a adapter;
    public final o lifecycle;

    public LifecycleDestroyObserver(a adapter, o lifecycle) {
        this.adapter = adapter;
        this.lifecycle = lifecycle;
    }

    @Override // com.dortalor.android.datasourceadapter.c3.e
    public final void onDestroy(u owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        o lifecycle = this.lifecycle;
        // Detach this observer from the destroyed lifecycle
        try {
            // Any Throwable from this call is wrapped by createFailure and the result is
            // discarded, so a failing b call never escapes onDestroy.
            lifecycle.b(this);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        this.adapter.getClass();
    }
}
