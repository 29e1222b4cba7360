package com.dortalor.android.datasourceadapter.oo

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The history list's ad row callbacks: kind 0 marks the shown ad, any other kind hides the row's ad container when no ad comes. */
class AdActionHandler(private val holder: AdHolder, private val kind: Int) : () -> Unit, (IKAdError) -> Unit {
    override fun invoke() {
        if (kind == 0) holder.destroyed = true
    }

    override fun invoke(error: IKAdError) {
        holder.binding.nativeAdsContainer.visibility = View.GONE
    }
}
