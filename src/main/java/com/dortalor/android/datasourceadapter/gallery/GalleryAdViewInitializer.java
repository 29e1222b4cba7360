/*
 * Serves two Function0 jobs for an AdViewHolder: type 0 is the load callback handed to
 * loadNativeAd and sets adLoaded, and any other type builds the holder's lazily created
 * IkmWidgetAdView.
 */
package com.dortalor.android.datasourceadapter.gallery;

import android.content.Context;

import kotlin.Unit;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.jvm.functions.Function0;

public final class GalleryAdViewInitializer implements Function0 {
    // 0 marks the ad as loaded, any other value creates the ad view.
    public final int type;
    public final AdViewHolder holder;

    public GalleryAdViewInitializer(AdViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                holder.adLoaded = true;
                return Unit.INSTANCE;
            default:
                {
                    // itemView is set by the holder's superclass constructor, so the context is
                    // available whenever the lazy is first read.
                    Context context = holder.itemView.getContext();
                    return new IkmWidgetAdView(context);
                }
        }
    }
}
