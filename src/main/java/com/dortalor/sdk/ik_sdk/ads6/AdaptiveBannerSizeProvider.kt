/*
 * Works out an inline adaptive banner size from the screen width in dp and falls back to a medium
 * rectangle. The fallback covers a zero density value and any exception thrown while measuring or
 * building the size.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics

internal class AdaptiveBannerSizeProvider(
    private val adapter: AdMobAdapter3,
    private val context: Context,
) {

    internal suspend fun loadSize(): AdSize {
        return try {
            val metrics = ScreenMetrics.widthAndDensity(context)
            val screenWidthPx = metrics.first
            val densityDpPxCorrected = metrics.second
            // Guards the division below; without it, a float divided by zero would give Infinity
            // or NaN.
            if (densityDpPxCorrected == 0f) return AdSize.MEDIUM_RECTANGLE
            // For example, 1080 px / 2.75 = 392.7, which toInt truncates to 392.
            val adWidth = (screenWidthPx / densityDpPxCorrected).toInt()
            AdLogger.log("BannerInline") { describeAdaptiveSize(adWidth) }
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth)
        } catch (_: Exception) {
            AdSize.MEDIUM_RECTANGLE
        }
    }

    companion object {
        internal fun describeAdaptiveSize(adWidth: Int): String = "adaptiveSize,adWidth=$adWidth"
    }
}
