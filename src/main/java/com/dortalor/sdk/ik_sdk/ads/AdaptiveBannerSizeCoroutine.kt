/*
 * Picks an inline adaptive banner size from the screen width, falling back to the fixed 300x250
 * MEDIUM_RECTANGLE when density is zero or an Exception is thrown.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics

internal class AdaptiveBannerSizeCoroutine(
    val sizeProvider: BannerSizeProvider,
    val appContext: Context
) {
    suspend fun run(): AdSize {
        var adSize: AdSize;
        try {
            adSize = AdSize.MEDIUM_RECTANGLE;
            val sizePair = ScreenMetrics.widthAndDensity(appContext);
            val widthPixels = sizePair.first.toInt();
            val density = sizePair.second.toFloat();
            if (density == 0f) {
                return adSize
            }
            // Pixels to dp, truncated: 1080 px at density 3.0 gives 360 dp; 720 px at 2.75 gives
            // 261, which the next check raises to 300.
            var screenWidthDp = (widthPixels / density).toInt();
            if (screenWidthDp < 300) {
                screenWidthDp = 300;
            }
            return AdSize.getInlineAdaptiveBannerAdSize(screenWidthDp, 250)

        } catch (e: Exception) {
            return AdSize.MEDIUM_RECTANGLE
        }
    }
}
