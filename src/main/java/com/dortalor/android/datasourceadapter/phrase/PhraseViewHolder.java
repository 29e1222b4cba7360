/*
 * Wraps a phrase item binding as a view holder and keeps its owning PhraseAdapter, whose click
 * listener and long-press callback onBindViewHolder attaches through this holder.
 */
package com.dortalor.android.datasourceadapter.phrase;

import com.dortalor.android.datasourceadapter.binding.PhraseItemBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class PhraseViewHolder extends BaseViewHolder {

    public final PhraseAdapter adapter;

    public final PhraseItemBinding binding;

    public PhraseViewHolder(PhraseAdapter phraseAdapter, PhraseItemBinding phraseItemBinding) {
        super(phraseItemBinding.root);
        this.adapter = phraseAdapter;
        this.binding = phraseItemBinding;
    }
}
