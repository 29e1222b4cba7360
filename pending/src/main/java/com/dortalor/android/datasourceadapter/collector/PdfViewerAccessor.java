/*
 * Wraps a PdfViewerFragment and a kind as a no-argument Kotlin function: invoke returns
 * PdfViewerFragment.n(fragment) when kind is 0 and PdfViewerFragment.l(fragment) for every other
 * kind. Both fields are fixed at construction.
 */
package com.dortalor.android.datasourceadapter.collector;

import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment;

import kotlin.jvm.functions.Function0;

public final class PdfViewerAccessor implements Function0 {
    public final PdfViewerFragment fragment;
    public final int kind;

    public PdfViewerAccessor(PdfViewerFragment pdfViewerFragment, int i) {
        this.kind = i;
        this.fragment = pdfViewerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PdfViewerFragment.n(this.fragment);
            default:
                return PdfViewerFragment.l(this.fragment);
        }
    }
}
