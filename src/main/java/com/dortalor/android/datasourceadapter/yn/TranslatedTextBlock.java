/*
 * Pairs an OCR TextBlock with its translated text and gives the pair value equality over both
 * fields.
 */
package com.dortalor.android.datasourceadapter.yn;

import com.dortalor.android.datasourceadapter.ocr.TextBlock;
import kotlin.jvm.internal.Intrinsics;

public final class TranslatedTextBlock {
    public final TextBlock textBlock;
    /**
     * May be null; equals, hashCode and toString all accept null here.
     */
    public final String textTranslated;

    public TranslatedTextBlock(TextBlock textBlock, String textTranslated) {
        // Only textBlock is checked, so a null textBlock throws at construction, and that lets
        // hashCode call it directly.
        Intrinsics.checkNotNullParameter(textBlock, "textBlock");
        this.textBlock = textBlock;
        this.textTranslated = textTranslated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranslatedTextBlock)) return false;
        TranslatedTextBlock otherBlock = (TranslatedTextBlock) other;
        if (!Intrinsics.areEqual(this.textBlock, otherBlock.textBlock)) return false;
        if (!Intrinsics.areEqual(this.textTranslated, otherBlock.textTranslated)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields as equals does: textBlock's hash times 31, plus textTranslated's hash
        // or 0 when it is null, so equal blocks hash alike.
        return (this.textTranslated == null ? 0 : this.textTranslated.hashCode()) + this.textBlock.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TranslatedTextBlock(textBlock=" + this.textBlock + ", textTranslated=" + this.textTranslated + ")";
    }
}
