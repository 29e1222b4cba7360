package com.dortalor.android.datasourceadapter.favorite;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a favorite list's ad row gets no ad: the row's ad container is hidden, and the holder stays
 * unloaded so that a later bind asks again.
 */
public final class AdFailedCallback implements Function0 {
    public final AdItemViewHolder holder;
    public final int mode;

    public AdFailedCallback(AdItemViewHolder adItemViewHolder, int mode) {
        this.mode = mode;
        this.holder = adItemViewHolder;
    }

    @Override
    public final Object invoke() {
        this.holder.binding.nativeAdsContainer.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
