/*
 * View holder over a ViewSwitchBinding's root that keeps the binding and the owning
 * ConversationAdapter. ConversationClickListener with type 0 casts its holder to this class to
 * read the bound position.
 */
package com.dortalor.android.datasourceadapter.conversation;

import com.dortalor.android.datasourceadapter.binding.ViewSwitchBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class PrimaryViewHolder extends BaseViewHolder {

    public PrimaryViewHolder(ConversationAdapter conversationAdapter, ViewSwitchBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.handler = conversationAdapter;
    }

    public final ConversationAdapter handler;
    public final ViewSwitchBinding binding;
}
