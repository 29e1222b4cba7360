/*
 * Computes a banner size whose width is the first value from ScreenMetrics.widthAndDensity divided
 * by the second, with the height fixed at 250, falling back to the 300x250 preset whenever the
 * size can't be computed.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics
import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import kotlinx.coroutines.CoroutineScope

internal class PagAdaptiveSizeLambda(
    private val resolver: BannerSizeResolver,
    private val context: Context,
) {

    suspend operator fun invoke(scope: CoroutineScope): PAGBannerSize {
        return try {
            val (adWidth, divisor) = ScreenMetrics.widthAndDensity(context)
            // A zero divisor would make the division meaningless, so the fixed 300x250 preset is
            // returned instead.
            if (divisor == 0f) {
                return PAGBannerSize.BANNER_W_300_H_250
            }

            // The fraction is truncated, so 1080 / 2.75 = 392.7 gives a width of 392.
            val width = (adWidth / divisor).toInt()

            AdLogger.log("BannerInline") { "adaptiveSize,adWidth=$width" }

            PAGBannerSize(width, 250)
        } catch (e: Exception) {
            return PAGBannerSize.BANNER_W_300_H_250
        }
    }
}
