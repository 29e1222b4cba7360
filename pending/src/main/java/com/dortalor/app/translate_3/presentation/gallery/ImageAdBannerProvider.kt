/*
 * Creates a new IkmWidgetAdView on each call, using the context of the ad view holder's item view.
 */
package com.dortalor.app.translate_3.presentation.gallery

import com.dortalor.android.sdk.widgets.IkmWidgetAdView

internal class ImageAdBannerProvider(private val adViewHolder: ImageAdViewHolder) :
    Function0<IkmWidgetAdView> {
    override fun invoke(): IkmWidgetAdView {
        return IkmWidgetAdView(this.adViewHolder.itemView.context)
    }
}
