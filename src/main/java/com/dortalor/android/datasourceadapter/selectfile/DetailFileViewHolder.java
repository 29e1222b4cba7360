/*
 * Holds one file row, keeping the row's view binding for onBindViewHolder. It also keeps the
 * adapter that created it, through which row clicks reach the adapter's callback.
 */
package com.dortalor.android.datasourceadapter.selectfile;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.ItemDetailInfoFileBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class DetailFileViewHolder extends BaseViewHolder {

    public final DetailFileAdapter adapter;
    public final ItemDetailInfoFileBinding binding;

    public DetailFileViewHolder(DetailFileAdapter adapter, ItemDetailInfoFileBinding binding) {
        // The binding's root layout becomes the holder's item view.
        super((LinearLayoutCompat) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
