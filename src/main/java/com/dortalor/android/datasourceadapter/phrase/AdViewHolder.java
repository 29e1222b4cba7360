/*
 * View holder for an ad row of the phrase grid. It keeps the row's binding, its owning adapter,
 * and a widget ad view that is created lazily.
 */
package com.dortalor.android.datasourceadapter.phrase;

import android.widget.LinearLayout;

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

import kotlin.LazyThreadSafetyMode;

public final class AdViewHolder extends BaseViewHolder {

    public final PhraseAdapter adapter;

    public final ItemAdsBinding binding;

    public final Object adView;

    public AdViewHolder(PhraseAdapter phraseAdapter, ItemAdsBinding itemAdsBinding) {
        super((LinearLayout) itemAdsBinding.root);
        this.adapter = phraseAdapter;
        this.binding = itemAdsBinding;
        // The lazy uses mode NONE, which does no locking, so it must be read from one thread only.
        // The first getValue builds the ad view from the item view's context.
        this.adView = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdWidgetInitializer(this, 1));
    }
}
