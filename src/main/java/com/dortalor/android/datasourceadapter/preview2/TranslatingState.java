/*
 * Text-detection state holding only the detected text blocks keyed by Rect, with no translation
 * map, unlike ProcessingState. Equality, hashing and the Translating label in toString all rest on
 * that single map, which must be non-null.
 */
package com.dortalor.android.datasourceadapter.preview2;

import android.graphics.Rect;

import com.google.mlkit.vision.text.Text;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class TranslatingState implements TextState {
    public final Map<Rect, Text.TextBlock> originTextBlock;

    public TranslatingState(Map<Rect, Text.TextBlock> originTextBlock) {
        Intrinsics.checkNotNullParameter(originTextBlock, "originTextBlock");
        this.originTextBlock = originTextBlock;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TranslatingState) {
            // Two instances are equal whenever their maps hold equal entries, even if they are
            // different map objects.
            if (!Intrinsics.areEqual(this.originTextBlock, ((TranslatingState) obj).originTextBlock)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.originTextBlock.hashCode();
    }

    public final String toString() {
        return "Translating(originTextBlock=" + this.originTextBlock + ")";
    }
}
