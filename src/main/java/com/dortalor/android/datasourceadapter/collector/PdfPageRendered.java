/*
 * A PdfViewerState that wraps one PageRenderer. Equality and hash defer to that renderer, so two
 * instances are equal exactly when their renderers are equal by PageRenderer's own equals.
 */
package com.dortalor.android.datasourceadapter.collector;

import com.dortalor.android.datasourceadapter.render.PageRenderer;

public final class PdfPageRendered extends PdfViewerState {
    public final PageRenderer pdfPageRenderer;

    /**
     * Stores the renderer as given; the PDF viewer collector builds one of these for each emitted
     * page and puts it into the view model's state.
     */
    public PdfPageRendered(PageRenderer pdfPageRenderer) {
        super();
        this.pdfPageRenderer = pdfPageRenderer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPageRendered)) {
            return false;
        }
        PdfPageRendered pdfPageRendered = (PdfPageRendered) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pdfPageRenderer, pdfPageRendered.pdfPageRenderer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pdfPageRenderer.hashCode();
    }

    @Override
    public final String toString() {
        return "PdfPageRendered(pdfPageRenderer=" + this.pdfPageRenderer + ")";
    }
}
