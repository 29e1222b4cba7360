/*
 * A row holder for the locked page in PdfPageAdapter. Its item view is the binding's root
 * ConstraintLayout, and owner lets binding reach the adapter's pages and listener.
 */
package com.dortalor.android.datasourceadapter.collector;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PdfLockedPageHolder extends RecyclerView.ViewHolder {

    public final MultiLayoutBinding binding;

    public final PdfPageAdapter owner;

    public PdfLockedPageHolder(PdfPageAdapter pdfPageAdapter, MultiLayoutBinding multiLayoutBinding) {
        super((ConstraintLayout) multiLayoutBinding.root);
        this.owner = pdfPageAdapter;
        this.binding = multiLayoutBinding;
    }
}
