/*
 * Produces an m from a source u, two b selectors and a c transform: the selectors go on as a
 * two-element array in first-then-second order, and the transform is wrapped in
 * SelectorKt$select$1.
 */
package com.dortalor.global.flowext;

import com.dortalor.android.datasourceadapter.flow2.m;
import com.dortalor.android.datasourceadapter.flow2.u;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.ux.b;
import com.dortalor.android.datasourceadapter.ux.c;

public abstract class FlowSelector {

    public static final m select(u source, b first, b second, c transform) {
        // A null source is rejected here, before any wrapper object is built.
        Intrinsics.checkNotNullParameter(source, "<this>");
        b[] selectors = {first, second};
        SelectorKt$select$1 selectBlock = new SelectorKt$select$1(transform, null);
        return new m(new SelectorKt$selectInternal$2(source, selectors, selectBlock, null));
    }
}
