package com.dortalor.android.datasourceadapter.ads

import androidx.lifecycle.Lifecycle
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/**
 * Loads the native ad [adId] into this view for as long as [lifecycle] lives: [shimmerLayout]
 * shows while it loads, [layoutResId] holds the ad.
 */
fun IkmWidgetAdView.loadNativeAd(
    lifecycle: Lifecycle,
    adId: String,
    shimmerLayout: Int,
    layoutResId: Int,
    onAdLoaded: () -> Unit = {},
    onAdFailed: (IKAdError) -> Unit = {},
) = CompatUtils.loadNativeAd(this, lifecycle, adId, shimmerLayout, layoutResId, onAdLoaded, onAdFailed)
