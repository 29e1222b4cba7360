/*
 * Immutable event carrying text and whether it came from the camera, with value equality over both
 * fields.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;

public final class CropTextInputEvent implements TranslatorEvent {
    public final boolean isFromCamera;
    public final String text;

    /**
     * text is not null-checked. hashCode dereferences it, so a null text throws
     * NullPointerException when hashed, while equals still handles it.
     */
    public CropTextInputEvent(String text, boolean isFromCamera) {
        this.text = text;
        this.isFromCamera = isFromCamera;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CropTextInputEvent)) {
            return false;
        }

        CropTextInputEvent cropTextInputEvent = (CropTextInputEvent) other;
        if (!Intrinsics.areEqual(this.text, cropTextInputEvent.text)) {
            return false;
        } else if (this.isFromCamera != cropTextInputEvent.isFromCamera) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Multiplies the text's hash by 31 and adds the boolean's hash. For example, a text hash
        // of 2 with true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isFromCamera) + (this.text.hashCode() * 31);
    }

    public String toString() {
        return "CropTextInputEvent(text=" + this.text + ", isFromCamera=" + this.isFromCamera + ")";
    }
}
