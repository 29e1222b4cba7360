/*
 * Text-detection state that pairs the detected text blocks with their translated strings, both
 * maps keyed by Rect. Equality and hashing delegate to the two maps, so two states match when both
 * maps hold equal entries.
 */
package com.dortalor.android.datasourceadapter.preview2;

import android.graphics.Rect;

import com.google.mlkit.vision.text.Text;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class ProcessingState implements TextState {
    public final Map<Rect, Text.TextBlock> originTextBlock;
    public final Map<Rect, String> textBlockTranslate;

    /**
     * Both maps must be non-null. They are stored as given, so later changes made through the
     * caller's references show up in this state.
     */
    public ProcessingState(Map<Rect, Text.TextBlock> originTextBlock, Map<Rect, String> textBlockTranslate) {
        Intrinsics.checkNotNullParameter(originTextBlock, "originTextBlock");
        Intrinsics.checkNotNullParameter(textBlockTranslate, "textBlockTranslate");
        this.originTextBlock = originTextBlock;
        this.textBlockTranslate = textBlockTranslate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProcessingState) {
            ProcessingState processingState = (ProcessingState) obj;
            if (!Intrinsics.areEqual(this.originTextBlock, processingState.originTextBlock) || !Intrinsics.areEqual(this.textBlockTranslate, processingState.textBlockTranslate)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.textBlockTranslate.hashCode() + (this.originTextBlock.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is Processing, which differs from the class name.
        return "Processing(originTextBlock=" + this.originTextBlock + ", textBlockTranslate=" + this.textBlockTranslate + ")";
    }
}
