/*
 * Holds one album row's binding and its AlbumAdapter, passing the binding's root view to
 * BaseViewHolder as the item view.
 */
package com.dortalor.android.datasourceadapter.gallery;

import com.dortalor.android.datasourceadapter.binding.ItemGalleryAlbumBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class AlbumViewHolder extends BaseViewHolder {
    public final AlbumAdapter adapter;
    public final ItemGalleryAlbumBinding binding;

    public AlbumViewHolder(AlbumAdapter adapter, ItemGalleryAlbumBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
