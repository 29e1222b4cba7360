/*
 * Accepts emitted BackgroundEvent values and returns o.a when the check against
 * BackgroundEvent.INSTANCE passes.
 */
package com.dortalor.android.datasourceadapter.background;

import com.dortalor.android.datasourceadapter.coroutines.Continuation2;
import com.dortalor.android.datasourceadapter.gx.o;

import kotlin.NoWhenBranchMatchedException;

public final class ExhaustiveStateCollector implements com.dortalor.android.datasourceadapter.r00.e {
    @Override // com.dortalor.android.datasourceadapter.r00.e
    public final Object emit(Object obj, Continuation2 continuation2) {
        // A value that is not a BackgroundEvent throws ClassCastException here; one that fails the
        // check throws NoWhenBranchMatchedException instead of returning.
        if (com.dortalor.android.datasourceadapter.u5df.f.a((BackgroundEvent) obj, BackgroundEvent.INSTANCE)) {
            return o.a;
        }
        throw new NoWhenBranchMatchedException();
    }
}
