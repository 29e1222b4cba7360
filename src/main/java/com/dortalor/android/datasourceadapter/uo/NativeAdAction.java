/*
 * Two actions for a language ad holder, chosen by action code. Code 0 marks the holder's adapter
 * as having loaded an ad and returns Unit. Any other code returns a new IkmWidgetAdView built on
 * the holder's item view context.
 */
package com.dortalor.android.datasourceadapter.uo;

import android.content.Context;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdAction implements Function0 {
    public final int action;
    public final LanguageAdViewHolder holder;

    public NativeAdAction(LanguageAdViewHolder languageAdViewHolder, int action) {
        this.action = action;
        this.holder = languageAdViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.holder.adapter.adLoaded = true;
                return Unit.INSTANCE;
            default:
                // Uses itemView's context, which the holder's constructor sets before any call to
                // invoke can happen.
                Context context = this.holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new IkmWidgetAdView(context);
        }
    }
}
