/*
 * Value object pairing a page index with that page's state, such as loading, error or a success
 * path. Two instances are equal only when their indices match and their states are equal. The
 * state must be non-null because hashCode calls it, while equals tolerates null.
 */
package com.dortalor.android.datasourceadapter.render;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.page.PageState;

public final class PageRenderer {
    public final int pageIndex;
    public final PageState pageState;

    public PageRenderer(int pageIndex, PageState pageState) {
        this.pageIndex = pageIndex;
        this.pageState = pageState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRenderer)) {
            return false;
        }
        PageRenderer pdfPageRenderer = (PageRenderer) obj;
        return this.pageIndex == pdfPageRenderer.pageIndex && Intrinsics.areEqual(this.pageState, pdfPageRenderer.pageState);
    }

    public final int hashCode() {
        return this.pageState.hashCode() + (Integer.hashCode(this.pageIndex) * 31);
    }

    public final String toString() {
        return "PdfPageRenderer(pageIndex=" + this.pageIndex + ", pageState=" + this.pageState + ")";
    }
}
