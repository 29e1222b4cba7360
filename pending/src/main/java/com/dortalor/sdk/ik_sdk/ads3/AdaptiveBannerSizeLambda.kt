package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.CoroutineScope as y

internal class AdaptiveBannerSizeLambda(
    private val adapter: AdLoader2,
    private val context: Context,
) : suspend (y) -> AdSize {
    override suspend fun invoke(scope: y): AdSize =
        try {
            val (widthPx, density) = adapter.getScreenWidthAndDensity(context)
            // Width in dp is px / density. For example, 1080 px at density 2.75 gives 392. A zero
            // value uses BANNER instead of dividing by zero.
            if (widthPx == 0 || density == 0f) AdSize.BANNER
            else AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (widthPx / density).toInt())
        } catch (e: Exception) {
            AdSize.BANNER
        }
}
