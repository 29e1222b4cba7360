/*
 * A TranslateEvent2 wrapping a bitmap, compared and hashed by that bitmap.
 */
package com.dortalor.android.datasourceadapter.vo;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRaw implements TranslateEvent2 {
    public final Bitmap bitmap;

    /**
     * There is no null check here: a null bitmap is stored, equals still works through areEqual,
     * but hashCode throws NullPointerException.
     */
    public ImageRaw(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImageRaw) && Intrinsics.areEqual(this.bitmap, ((ImageRaw) obj).bitmap);
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageRaw(bitmap=" + this.bitmap + ')';
    }
}
