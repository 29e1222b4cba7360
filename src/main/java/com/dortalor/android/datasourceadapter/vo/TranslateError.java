/*
 * A TranslateEvent2 carrying a non-null Throwable, equal to another only when areEqual finds the
 * throwables equal.
 */
package com.dortalor.android.datasourceadapter.vo;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateError implements TranslateEvent2 {
    public final Throwable throwable;

    public TranslateError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TranslateError) && Intrinsics.areEqual(this.throwable, ((TranslateError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is ErrorTranslate rather than the class name, so output reads
        // ErrorTranslate(throwable=…).
        return "ErrorTranslate(throwable=" + this.throwable + ')';
    }
}
