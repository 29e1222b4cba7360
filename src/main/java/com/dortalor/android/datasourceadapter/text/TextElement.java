/*
 * Pairs a source string with the callback that receives its translated text, with value-style
 * equality over both fields.
 */
package com.dortalor.android.datasourceadapter.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text to translate together with the callback that applies its translation.
 */
public final class TextElement {
    public final String originalText;
    public final Function1<String, Unit> applyTranslation;
    public TextElement(String originalText, Function1<String, Unit> applyTranslation) {
        this.originalText = originalText;
        this.applyTranslation = applyTranslation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextElement)) return false;
        TextElement otherElement = (TextElement) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields.
        // Callbacks match only when the callback's own equals says so.
        if (!Intrinsics.areEqual(this.originalText, otherElement.originalText)) return false;
        if (!Intrinsics.areEqual(this.applyTranslation, otherElement.applyTranslation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on both fields directly, so it expects them non-null.
        // For example, a text hashing to 7 and a callback hashing to 2 give 31 * 7 + 2 = 219.
        int result = originalText.hashCode();
        result = 31 * result + applyTranslation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TextElement(originalText=" + originalText + ", applyTranslation=" + applyTranslation + ")";
    }
}
