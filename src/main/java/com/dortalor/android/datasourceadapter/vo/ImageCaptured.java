/*
 * A TranslateEvent2 carrying a captured bitmap, compared and hashed by that bitmap.
 */
package com.dortalor.android.datasourceadapter.vo;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCaptured implements TranslateEvent2 {
    public final Bitmap bitmap;

    /**
     * The bitmap is rejected when null, so hashCode can call bitmap.hashCode() with no null check.
     */
    public ImageCaptured(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImageCaptured) && Intrinsics.areEqual(this.bitmap, ((ImageCaptured) obj).bitmap);
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageCaptured(bitmap=" + this.bitmap + ')';
    }
}
