/*
 * Wraps an ad item binding as a recycler view holder whose item view is the binding's root, cast
 * to LinearLayoutCompat.
 */
package com.dortalor.android.datasourceadapter.phrase;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class PhraseHeaderViewHolder extends BaseViewHolder {

    public final ItemAdsBinding binding;

    public PhraseHeaderViewHolder(ItemAdsBinding itemAdsBinding) {
        super((LinearLayoutCompat) itemAdsBinding.root);
        this.binding = itemAdsBinding;
    }
}
