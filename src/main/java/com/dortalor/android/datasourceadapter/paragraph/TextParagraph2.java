/*
 * Value record for a paragraph: its source text, an optional translatedText and a list of TextLine
 * objects. copy$default keeps the source text and replaces the lines and the translation unless
 * mask bits keep them. equals, hashCode and toString all cover these three fields.
 */
package com.dortalor.android.datasourceadapter.paragraph;

import com.dortalor.android.datasourceadapter.cam.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;

import java.util.ArrayList;
import java.util.List;

public final class TextParagraph2 {

    public final String text;

    public final String translatedText;

    public final List<TextLine> textLines;

    public TextParagraph2(String text, String translatedText, List<TextLine> textLines) {
        // Only text is checked for null. translatedText may be null, and hashCode handles that
        // case. textLines is stored by reference, so later changes to the caller's list show
        // through this object.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.textLines = textLines;
        this.translatedText = translatedText;
    }

    public static TextParagraph2 copy$default(TextParagraph2 textParagraph2, ArrayList textLines, String translatedText, int defaultsMask) {
        String text = textParagraph2.text;
        // Bit 1 keeps the source's lines and bit 2 keeps its translation. With those bits clear, a
        // null argument is stored as it is.
        List copiedTextLines = (defaultsMask & 2) != 0 ? textParagraph2.textLines : textLines;
        String copiedTranslatedText = (defaultsMask & 4) != 0 ? textParagraph2.translatedText : translatedText;
        textParagraph2.getClass();
        Intrinsics.checkNotNullParameter(text, "text");
        return new TextParagraph2(text, copiedTranslatedText, copiedTextLines);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextParagraph2)) {
            return false;
        }
        TextParagraph2 textParagraph2 = (TextParagraph2) obj;
        if (!Intrinsics.areEqual(this.text, textParagraph2.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textLines, textParagraph2.textLines)) {
            return false;
        }
        return Intrinsics.areEqual(this.translatedText, textParagraph2.translatedText);
    }

    public final int hashCode() {
        // A null translation contributes 0, so a paragraph without a translation hashes from its
        // text and lines alone.
        return (this.translatedText == null ? 0 : this.translatedText.hashCode()) + Helpers.combineHashList(this.text.hashCode() * 31, 31, this.textLines);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextParagraph(text=");
        sb.append(this.text);
        sb.append(", textLines=");
        sb.append(this.textLines);
        sb.append(", translatedText=");
        return StringUtils.appendWithSuffix(this.translatedText, ")", sb);
    }
}
