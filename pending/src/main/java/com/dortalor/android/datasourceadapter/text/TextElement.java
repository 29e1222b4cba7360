package com.dortalor.android.datasourceadapter.text;

import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.android.datasourceadapter.ux.a;

/**
 * A text to translate together with the callback that applies its translation.
 */
public final class TextElement {
    public final String originalText;
    public final a applyTranslation;
    /**
     * Nothing here checks for null, but hashCode dereferences both fields, so pass non-null
     * values.
     */
    public TextElement(String originalText, a applyTranslation) {
        this.originalText = originalText;
        this.applyTranslation = applyTranslation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextElement)) return false;
        TextElement otherElement = (TextElement) other;
        // Elements are equal only when both the text and the callback match.
        if (!f.a(this.originalText, otherElement.originalText)) return false;
        if (!f.a(this.applyTranslation, otherElement.applyTranslation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = originalText.hashCode();
        // Mixes as hash(text) * 31 + hash(callback), so the order of the two fields affects the
        // result.
        result = 31 * result + applyTranslation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TextElement(originalText=" + originalText + ", applyTranslation=" + applyTranslation + ")";
    }
}
