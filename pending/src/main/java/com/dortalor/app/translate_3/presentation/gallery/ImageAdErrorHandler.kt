/*
 * Handles a failed ad load for the ad view holder by hiding its ad container and clearing adShown,
 * whatever the error.
 */
package com.dortalor.app.translate_3.presentation.gallery

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ImageAdErrorHandler(private val adViewHolder: ImageAdViewHolder) :
    Function1<IKAdError, Unit> {
    override fun invoke(error: IKAdError) {
        val flContainerAds = this.adViewHolder.binding.flContainerAds
        // The visibility is set only when it differs, so repeated errors do not touch an already
        // hidden container.
        if (flContainerAds.visibility != View.GONE) {
            flContainerAds.visibility = View.GONE
        }
        this.adViewHolder.adShown = false
    }
}
