/*
 * Holds one list row: hands the binding's root RelativeLayout to BaseViewHolder and keeps the
 * owning DictionaryAdapter, read during binding for showStroke, the item count and the listener,
 * and the binding whose views get filled.
 */
package com.dortalor.android.datasourceadapter.dictionary;

import android.widget.RelativeLayout;

import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class DictionaryViewHolder extends BaseViewHolder {
    public final DictionaryAdapter adapter;
    public final ConversationItemBinding binding;

    public DictionaryViewHolder(DictionaryAdapter dictionaryAdapter, ConversationItemBinding conversationItemBinding) {
        super((RelativeLayout) conversationItemBinding.root);
        this.adapter = dictionaryAdapter;
        this.binding = conversationItemBinding;
    }
}
