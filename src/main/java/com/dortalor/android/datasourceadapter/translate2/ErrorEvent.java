/*
 * Immutable event wrapping a non-null Throwable, with equality and hashing delegated to that
 * Throwable.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent implements TranslatorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ErrorEvent)) {
            return false;
        }

        ErrorEvent erroEv = (ErrorEvent) other;
        // Unless the Throwable's class overrides equals, this is an identity check, so two events
        // wrapping separate but identical errors are unequal.
        if (!Intrinsics.areEqual(this.error, erroEv.error)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        return "ErrorEvent(error=" + this.error + ")";
    }
}
