/*
 * Row holder for FavoriteAdapter that keeps a HistoryItemBinding and its adapter. The binding's
 * root, cast to ConstraintLayout, becomes the item view, so a root of any other type throws
 * ClassCastException.
 */
package com.dortalor.android.datasourceadapter.favorite;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.HistoryItemBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class ConstraintItemViewHolder extends BaseViewHolder {
    public final FavoriteAdapter adapter;
    public final HistoryItemBinding binding;

    public ConstraintItemViewHolder(FavoriteAdapter adapter, HistoryItemBinding binding) {
        super((ConstraintLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
