/*
 * Same shape as PrimaryViewHolder over a ViewSwitchBinding. ConversationClickListener with any
 * non-zero type casts its holder to this class to read the bound position.
 */
package com.dortalor.android.datasourceadapter.conversation;

import com.dortalor.android.datasourceadapter.binding.ViewSwitchBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class SecondaryViewHolder extends BaseViewHolder {

    public SecondaryViewHolder(ConversationAdapter conversationAdapter, ViewSwitchBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.handler = conversationAdapter;
    }

    public final ConversationAdapter handler;
    public final ViewSwitchBinding binding;
}
