/*
 * A no-argument function tied to an ad view holder. Selector 0 marks the holder's adapter as
 * having shown its ad, and any other selector creates a new IkmWidgetAdView from the holder's item
 * view context.
 */
package com.dortalor.android.datasourceadapter.phrase;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.jvm.functions.Function0;

public final class AdWidgetInitializer implements Function0 {
    public final int $selectorId;
    public final AdViewHolder holder;

    public AdWidgetInitializer(AdViewHolder adViewHolder, int i) {
        this.$selectorId = i;
        this.holder = adViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.$selectorId) {
            case 0:
                AdViewHolder adViewHolder = this.holder;
                // Once adShown is true, PhraseAdapter skips the ad load on later binds of any ad
                // row.
                adViewHolder.adapter.adShown = true;
                return Unit.INSTANCE;
            default:
                AdViewHolder viewHolder = this.holder;
                Context context = viewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new IkmWidgetAdView(context);
        }
    }
}
