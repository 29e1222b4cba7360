/*
 * Binds an XWPFParagraph and a variant so that a cursor can be passed through the Function
 * interface to one of three static XWPFParagraph helpers. Each helper receives the stored
 * paragraph followed by the XmlCursor given to apply.
 */
package com.dortalor.android.datasourceadapter.docx;

import java.util.function.Function;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.xmlbeans.XmlCursor;

/* Runs one of the paragraph's cursor callbacks; the variant picks which one. */
public final class ParagraphCursorFunction implements Function {
    public final int variant;
    public final XWPFParagraph paragraph;

    public ParagraphCursorFunction(XWPFParagraph paragraph, int i) {
        this.variant = i;
        this.paragraph = paragraph;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return XWPFParagraph.b(this.paragraph, (XmlCursor) obj);
            case 1:
                return XWPFParagraph.c(this.paragraph, (XmlCursor) obj);
            default:
                // Any variant other than 0 or 1 lands here.
                return XWPFParagraph.d(this.paragraph, (XmlCursor) obj);
        }
    }
}
