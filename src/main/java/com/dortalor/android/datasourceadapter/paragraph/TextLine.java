/*
 * Value record for one positioned line of text: the string, its width and height, x and y offsets,
 * two font sizes and a FontStyle. All fields are final. copy$default makes a copy in which only
 * text and fontSizeChanged can differ from the source. equals, hashCode and toString also include
 * two constant 0.0 values alongside the real fields, and these never tell two instances apart.
 */
package com.dortalor.android.datasourceadapter.paragraph;

import com.dortalor.android.datasourceadapter.hashing.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.FontStyle;

public final class TextLine {

    public final FontStyle fontStyle;
    public final float fontSize;
    public final float fontSizeChanged;
    public final float lineHeight;
    public final float lineWidth;

    public final String text;
    public final float translationX;
    public final float translationY;

    public TextLine(String text, float lineWidth, float lineHeight, float translationX, float translationY, float fontSize, float fontSizeChanged, FontStyle fontStyle) {
        // fontStyle is checked before any field is set, so a null style throws and no instance is
        // created. text is not checked here, but equals and hashCode call methods on it, so it
        // must be non-null for those to work.
        Intrinsics.checkNotNullParameter(fontStyle, "fontStyle");
        this.text = text;
        this.lineWidth = lineWidth;
        this.lineHeight = lineHeight;
        this.translationX = translationX;
        this.translationY = translationY;
        this.fontSize = fontSize;
        this.fontSizeChanged = fontSizeChanged;
        this.fontStyle = fontStyle;
    }

    /**
     * Only text and fontSizeChanged come from the arguments; every other field is copied from the
     * source. Mask bits follow the full constructor order, so bit 0 keeps the source's text and
     * bit 6 (value 64) keeps its fontSizeChanged, the seventh parameter. For example, mask 64 with
     * text "Hola" gives a copy holding "Hola" and the source's fontSizeChanged.
     */
    public static TextLine copy$default(TextLine textLine, String text, float fontSizeChanged, int defaultsMask) {
        String copiedText = (defaultsMask & 1) != 0 ? textLine.text : text;
        float lineWidth = textLine.lineWidth;
        float lineHeight = textLine.lineHeight;
        float translationX = textLine.translationX;
        float translationY = textLine.translationY;
        float fontSize = textLine.fontSize;
        float copiedFontSizeChanged = (defaultsMask & 64) != 0 ? textLine.fontSizeChanged : fontSizeChanged;
        FontStyle fontStyle = textLine.fontStyle;
        // The style was already checked when the source was built, so this check passes for any
        // source made through the constructor.
        Intrinsics.checkNotNullParameter(fontStyle, "fontStyle");
        return new TextLine(copiedText, lineWidth, lineHeight, translationX, translationY, fontSize, copiedFontSizeChanged, fontStyle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLine)) {
            return false;
        }
        TextLine textLine = (TextLine) obj;
        if (!this.text.equals(textLine.text)) {
            return false;
        }
        // Unlike the == operator, Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0
        // apart.
        if (Float.compare(this.lineWidth, textLine.lineWidth) != 0) {
            return false;
        }
        if (Float.compare(this.lineHeight, textLine.lineHeight) != 0) {
            return false;
        }
        if (Float.compare(this.translationX, textLine.translationX) != 0) {
            return false;
        }
        if (Float.compare(this.translationY, textLine.translationY) != 0) {
            return false;
        }
        if (Float.compare(this.fontSize, textLine.fontSize) != 0) {
            return false;
        }
        if (Float.compare(this.fontSizeChanged, textLine.fontSizeChanged) != 0) {
            return false;
        }
        // strokeColor and fillColor are always 0.0
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        // Styles are compared by reference, so two lines match here only if they hold the same
        // FontStyle object.
        return this.fontStyle == textLine.fontStyle;
    }

    /**
     * Starts from text's hash times 31 and feeds each float, in field order, through combineFloat
     * with factor 31, then adds fontStyle's hash. The values hashed are the ones equals compares,
     * so equal lines hash alike.
     */
    public final int hashCode() {
        // The two 0.0 values stand for strokeColor and fillColor
        return this.fontStyle.hashCode() + CollectionUtils.combineFloat(0.0f, CollectionUtils.combineFloat(0.0f, CollectionUtils.combineFloat(this.fontSizeChanged, CollectionUtils.combineFloat(this.fontSize, CollectionUtils.combineFloat(this.translationY, CollectionUtils.combineFloat(this.translationX, CollectionUtils.combineFloat(this.lineHeight, CollectionUtils.combineFloat(this.lineWidth, this.text.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        FontStyle fontStyle = this.fontStyle;
        StringBuilder sb = new StringBuilder("TextLine(text=");
        sb.append(this.text);
        sb.append(", lineWidth=");
        sb.append(this.lineWidth);
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(", translationX=");
        sb.append(this.translationX);
        sb.append(", translationY=");
        sb.append(this.translationY);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(", fontSizeChanged=");
        sb.append(this.fontSizeChanged);
        sb.append(", strokeColor=");
        sb.append(0.0f);
        sb.append(", fillColor=");
        sb.append(0.0f);
        sb.append(", fontStyle=");
        sb.append(fontStyle);
        sb.append(")");
        return sb.toString();
    }
}
