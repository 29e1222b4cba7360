package com.dortalor.android.datasourceadapter.ads

import androidx.lifecycle.Lifecycle
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/**
 * Loads the native ad of [adScreen] into [adView] for as long as [lifeCycle] lives: [shimmerLayout]
 * shows while it loads, [nativeLayout] holds the ad; [onSuccess] runs once it is shown, [onTimeout]
 * when none comes.
 */
fun loadAdWithLayouts(
    adView: IkmWidgetAdView,
    lifeCycle: Lifecycle,
    adScreen: String,
    shimmerLayout: Int,
    nativeLayout: Int,
    onSuccess: () -> Any?,
    onTimeout: () -> Any?,
) = CompatUtils.loadNativeAd(adView, lifeCycle, adScreen, shimmerLayout, nativeLayout, { onSuccess() }, { onTimeout() })
