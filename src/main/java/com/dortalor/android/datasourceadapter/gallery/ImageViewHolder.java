/*
 * Holds one photo row of GalleryPhotoAdapter. onBindViewHolder fills its thumbnail and sets the
 * click on its root view, and that click calls the adapter's imageListener.
 */
package com.dortalor.android.datasourceadapter.gallery;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class ImageViewHolder extends BaseViewHolder {
    public final GalleryPhotoAdapter adapter;
    public final MultiLayoutBinding binding;

    public ImageViewHolder(GalleryPhotoAdapter adapter, MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
