package com.dortalor.android.datasourceadapter.gallery;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.ProgressSwitchBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

/**
 * Album row holder. The binding root must be a ConstraintLayout, or the constructor cast throws.
 */
public final class AlbumViewHolder extends BaseViewHolder {
    public final AlbumAdapter adapter;
    public final ProgressSwitchBinding binding;

    public AlbumViewHolder(AlbumAdapter adapter, ProgressSwitchBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
