/*
 * Supplies the banner ad widget for a SaveTranslateAdViewHolder row: invoke builds a new
 * IkmWidgetAdView from the Context of the holder's itemView.
 */
package com.dortalor.app.translate_3.presentation.history.adapter

import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlin.jvm.internal.Lambda

private final class SaveTranslateAdViewHolderAdsViewBanner(holder: SaveTranslateAdViewHolder) : Lambda<IkmWidgetAdView>(0), Function0<IkmWidgetAdView> {
    @JvmField
    val holder: SaveTranslateAdViewHolder

    init {
        this.holder = holder
    }

    override fun invoke(): IkmWidgetAdView {
        return IkmWidgetAdView(holder.itemView.getContext())
    }
}
