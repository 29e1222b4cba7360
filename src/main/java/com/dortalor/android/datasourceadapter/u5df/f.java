package com.dortalor.android.datasourceadapter.u5df;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the short names the split-out classes call.
 */
public final class f {
    private f() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
