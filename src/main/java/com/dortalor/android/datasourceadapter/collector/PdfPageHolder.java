/*
 * A row holder for ordinary pages in PdfPageAdapter. Its item view is the binding's root
 * ConstraintLayout, and owner lets onBindViewHolder read the page list of the adapter that created
 * it.
 */
package com.dortalor.android.datasourceadapter.collector;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PdfPageHolder extends RecyclerView.ViewHolder {

    public final ConversationItemBinding binding;

    public final PdfPageAdapter owner;

    public PdfPageHolder(PdfPageAdapter pdfPageAdapter, ConversationItemBinding conversationItemBinding) {
        super((ConstraintLayout) conversationItemBinding.root);
        this.owner = pdfPageAdapter;
        this.binding = conversationItemBinding;
    }
}
