/*
 * Holds a ConversationItemBinding and passes its root, cast to ConstraintLayout, to BaseViewHolder
 * as the item view; unlike ConversationViewHolder, it keeps no adapter.
 */
package com.dortalor.android.datasourceadapter.conversation2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class SimpleViewHolder extends BaseViewHolder {

    public final ConversationItemBinding binding;

    public SimpleViewHolder(ConversationItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
