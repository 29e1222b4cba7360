/*
 * Function0 acting on an AdItemViewHolder. Mode 0 sets the holder's adLoaded flag and returns
 * Unit. Any other mode builds a new IkmWidgetAdView from the row's context, which is what
 * AdItemViewHolder's lazy uses with mode 1.
 */
package com.dortalor.android.datasourceadapter.favorite;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.jvm.functions.Function0;

public final class AdWidgetSupplier implements Function0 {
    public final AdItemViewHolder holder;
    public final int mode;

    public AdWidgetSupplier(AdItemViewHolder adItemViewHolder, int mode) {
        this.mode = mode;
        this.holder = adItemViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.holder.adLoaded = true;
                return Unit.INSTANCE;
            default:
                Context context = this.holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Each call makes a new view, and only the lazy in AdItemViewHolder keeps it to
                // one per row.
                return new IkmWidgetAdView(context);
        }
    }
}
