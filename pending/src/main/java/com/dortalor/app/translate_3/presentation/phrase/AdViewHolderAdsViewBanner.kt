/*
 * Builds a new IkmWidgetAdView from the ad view holder's item view context each time it is
 * invoked.
 */
package com.dortalor.app.translate_3.presentation.phrase

import com.dortalor.android.sdk.widgets.IkmWidgetAdView

internal class AdViewHolderAdsViewBanner(private val viewHolder: AdViewHolder) :
    () -> IkmWidgetAdView {
    override fun invoke(): IkmWidgetAdView {
        return IkmWidgetAdView(viewHolder.itemView.context)
    }
}
