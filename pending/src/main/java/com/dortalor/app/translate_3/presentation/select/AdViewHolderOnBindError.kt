/*
 * Error callback for an AdViewHolder ad that hides its ad container, whatever the IKAdError is.
 */
package com.dortalor.app.translate_3.presentation.select

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdViewHolderOnBindError(private val holder: AdViewHolder) : (IKAdError) -> Unit {
    override fun invoke(error: IKAdError) {
        val binding = holder.binding
        // Visibility is written only when it is not already GONE.
        if (binding.flContainerAds.visibility != View.GONE) binding.flContainerAds.visibility = View.GONE
    }
}
