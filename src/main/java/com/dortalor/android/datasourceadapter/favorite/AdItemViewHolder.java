/*
 * Row holder for an ad row of FavoriteAdapter that uses the LinearLayout root of an ItemAdsBinding
 * as its item view. It keeps an adLoaded flag and a lazy IkmWidgetAdView built by AdWidgetSupplier
 * in mode 1.
 */
package com.dortalor.android.datasourceadapter.favorite;

import android.widget.LinearLayout;

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AdItemViewHolder extends BaseViewHolder {
    /**
     * Starts false, and AdWidgetSupplier in mode 0 sets it to true.
     */
    public boolean adLoaded;
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so this must be read from one thread only.
     */
    public final Lazy<IkmWidgetAdView> adWidget;
    public final FavoriteAdapter adapter;
    public final ItemAdsBinding binding;

    public AdItemViewHolder(FavoriteAdapter adapter, ItemAdsBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // The ad widget view is created lazily on first access.
        this.adWidget = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdWidgetSupplier(this, 1));
    }
}
