/*
 * Row holder that keeps a conversation row's MultiLayoutBinding and its ConversationAdapter. It
 * passes the binding root, cast to ConstraintLayout, to BaseViewHolder as the item view, so
 * another root type throws.
 */
package com.dortalor.android.datasourceadapter.conversation2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class ConversationViewHolder extends BaseViewHolder {
    public final ConversationAdapter adapter;
    public final MultiLayoutBinding binding;

    public ConversationViewHolder(ConversationAdapter adapter, MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
