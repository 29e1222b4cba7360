/*
 * Failure outcome of AdResult that carries a non-null IKAdError, which is checked at construction.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdFailure implements AdResult {
    public final IKAdError error;

    public AdFailure(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdFailure)) return false;
        AdFailure otherFailure = (AdFailure) other;
        // Equality rests on the error alone and hashCode matches it, so two failures with equal
        // errors are interchangeable as map keys.
        if (!Intrinsics.areEqual(this.error, otherFailure.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        // Prints in the form "Failure(error=" followed by the error text and ")".
        return "Failure(error=" + this.error + ")";
    }
}
