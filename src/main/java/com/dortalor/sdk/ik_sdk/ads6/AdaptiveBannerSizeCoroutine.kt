/*
 * Picks a banner size from the screen width: an inline adaptive size at most 250 dp tall, or
 * MEDIUM_RECTANGLE when density is zero or measuring throws.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics

class AdaptiveBannerSizeCoroutine(
    private val owner: AdMobAdapter3,
    private val context: Context,
) {
    suspend fun invoke(): AdSize {
        return try {
            val pair = ScreenMetrics.widthAndDensity(context)
            val screenWidthPx = pair.first
            val density = pair.second
            if (density == 0f) {
                AdSize.MEDIUM_RECTANGLE
            } else {
                val screenWidthInDp = (screenWidthPx / density).toInt()
                // Width is at least 300 dp: 720 px at density 2.75 gives 261 dp, raised to 300;
                // 1080 px at density 3.0 gives 360.
                val adaptiveWidth = if (screenWidthInDp < 300) 300 else screenWidthInDp
                AdSize.getInlineAdaptiveBannerAdSize(adaptiveWidth, 250)
            }
        } catch (e: Exception) {
            AdSize.MEDIUM_RECTANGLE
        }
    }
}
