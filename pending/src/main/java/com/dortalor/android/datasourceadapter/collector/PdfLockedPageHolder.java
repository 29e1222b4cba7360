package com.dortalor.android.datasourceadapter.collector;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import com.dortalor.android.datasourceadapter.z5.z0;

/**
 * Holder for the page at lockedIndex. It keeps the adapter so binding can read its pages.
 */
public final class PdfLockedPageHolder extends z0 {

    public final MultiLayoutBinding binding;

    public final PdfPageAdapter owner;

    public PdfLockedPageHolder(PdfPageAdapter pdfPageAdapter, MultiLayoutBinding multiLayoutBinding) {
        // The container view must be a ConstraintLayout or the cast fails.
        super((ConstraintLayout) multiLayoutBinding.container);
        this.owner = pdfPageAdapter;
        this.binding = multiLayoutBinding;
    }
}
