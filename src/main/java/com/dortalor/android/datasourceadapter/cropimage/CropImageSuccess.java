/*
 * Represents a successful crop outcome holding a non-null text string; two results are equal
 * exactly when their text strings are equal.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.cam.StringUtils;

public final class CropImageSuccess extends CropImageResult {
    public final String text;

    public CropImageSuccess(String text) {
        super();
        // A null argument throws here, which lets equals and hashCode use text directly.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropImageSuccess)) {
            return false;
        }
        CropImageSuccess cropImageSuccess = (CropImageSuccess) obj;
        if (Intrinsics.areEqual(this.text, cropImageSuccess.text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CropImageSuccess(text=");
        // Hands the text and the closing parenthesis to StringUtils.appendAndBuild, together with
        // the builder already holding the prefix.
        return StringUtils.appendAndBuild(this.text, ")", sb);
    }
}
