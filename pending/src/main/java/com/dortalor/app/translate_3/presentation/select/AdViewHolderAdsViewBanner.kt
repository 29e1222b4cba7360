/*
 * Function object that builds a new IkmWidgetAdView from the AdViewHolder's item view context on
 * each call.
 */
package com.dortalor.app.translate_3.presentation.select

import com.dortalor.android.sdk.widgets.IkmWidgetAdView

internal class AdViewHolderAdsViewBanner(private val holder: AdViewHolder) :
    () -> IkmWidgetAdView {
    override fun invoke(): IkmWidgetAdView = IkmWidgetAdView(holder.itemView.context)
}
