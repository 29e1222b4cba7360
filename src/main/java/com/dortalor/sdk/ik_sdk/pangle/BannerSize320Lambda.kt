package com.dortalor.sdk.ik_sdk.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics

/**
 * Resolves a banner size with a height of 320 and a width of at least 300,
 * falling back to [PAGBannerSize.BANNER_W_300_H_250].
 */
internal class BannerSize320Lambda(
    private val owner: BannerSizeResolver,
    private val context: Context
) {
    fun run(): PAGBannerSize {
        try {
            val (widthPx, density) = ScreenMetrics.widthAndDensity(context)
            // A zero density would divide to infinity, so the default size is used instead.
            if (density == 0f) return PAGBannerSize.BANNER_W_300_H_250
            // Pixels to dp, truncated: 1080 px at density 2.75 gives 392 dp.
            var actualWidthDp = (widthPx / density).toInt()
            if (actualWidthDp < 300) actualWidthDp = 300
            return PAGBannerSize(actualWidthDp, 320)
        } catch (e: Exception) {
            return PAGBannerSize.BANNER_W_300_H_250
        }
    }
}
