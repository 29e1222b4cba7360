/*
 * View holder for one native-ad row of GalleryPhotoAdapter.
 */
package com.dortalor.android.datasourceadapter.gallery;

import android.widget.LinearLayout;

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AdViewHolder extends BaseViewHolder {
    /**
     * Set true by the type 0 initializer; until then each bind requests an ad again.
     */
    public boolean adLoaded;
    public final GalleryPhotoAdapter adapter;
    public final ItemAdsBinding binding;
    public final Object adView$delegate;

    public AdViewHolder(GalleryPhotoAdapter adapter, ItemAdsBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // Builds the ad view on first read, from the item view's context; NONE mode does no
        // locking.
        this.adView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GalleryAdViewInitializer(this, 1));
    }
}
