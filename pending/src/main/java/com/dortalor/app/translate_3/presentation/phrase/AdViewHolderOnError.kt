/*
 * Ad error callback that hides the holder's ad container; the error value itself is never read.
 */
package com.dortalor.app.translate_3.presentation.phrase

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdViewHolderOnError(private val viewHolder: AdViewHolder) :
    (IKAdError) -> Unit {

    override fun invoke(error: IKAdError) {
        viewHolder.binding.flContainerAds.run {
            // The check skips the assignment when the container is already gone, so repeated
            // errors change nothing.
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
    }
}
