/*
 * List view holder that keeps the conversation item binding whose root view it wraps.
 */
package com.dortalor.android.datasourceadapter.conversation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class ConversationViewHolder extends BaseViewHolder {

    public final ConversationItemBinding binding;

    public ConversationViewHolder(ConversationItemBinding binding) {
        // binding.root must be a ConstraintLayout, or construction throws ClassCastException.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
