/*
 * Represents a failed crop outcome, carrying the throwable that caused it. Equality, hashing and
 * the string form all depend only on that throwable.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import kotlin.jvm.internal.Intrinsics;
public final class CropImageError extends CropImageResult {
    public final Throwable throwable;

    public CropImageError(Throwable throwable) {
        super();
        // A null argument throws here, so hashCode can call throwable.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropImageError)) {
            return false;
        }
        CropImageError cropImageError = (CropImageError) obj;
        // Throwable does not override equals, so two errors wrapping distinct exceptions with
        // identical messages still compare unequal.
        if (Intrinsics.areEqual(this.throwable, cropImageError.throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "CropImageError(throwable=" + this.throwable + ")";
    }
}
