/*
 * Chooses the Google Mobile Ads banner size for a widget from its stored size configuration,
 * falling back to an adaptive width derived from the screen. resolveAdSize delegates to
 * resolveAdSizeByType, which fetches the widget's IKAdSizeDto through getWidgetAdSize and branches
 * on its adType. A missing config, an unknown type, a branch without usable numbers, or any caught
 * exception all end in resolveAdSizeOnIo. The screen-based helpers run on Dispatchers.IO and
 * return AdSize.BANNER if the metrics or size call throws.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics
import com.dortalor.sdk.ik_sdk.db.AdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides banner size resolution for widget ad configurations.
 * Resolves [com.google.android.gms.ads.AdSize] from the widget's size configuration or the screen metrics.
 */
internal class BannerSizeProvider : AdRequestManager() {

    init {
        // Sets the inherited format name once for every instance, before any size is resolved.
        adFormatName = "banner_inline"
    }

    /**
     * Resolves the [AdSize] for the given widget.
     */
    override suspend fun resolveAdSize(context: Context, adType: String?): AdSize {
        return resolveAdSizeByType(adType, context)
    }

    /**
     * Resolves an adaptive size for the current orientation from the screen metrics.
     */
    suspend fun resolveAdSizeOnIo(context: Context): AdSize {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val (screenWidthPx, density) = ScreenMetrics.widthAndDensity(context)
                // A non-positive density gives 0 dp instead of dividing by zero; for example, 1080
                // px at density 2.625 gives 411 dp.
                val widthDp = if (density > 0f) (screenWidthPx / density).toInt() else 0

                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, widthDp)
            }.getOrElse { AdSize.BANNER }
        }
    }

    suspend fun resolveAdSizeByType(adType: String?, context: Context): AdSize {
        // A null adType skips the repository lookup and ends in the screen-based size at the
        // bottom.
        val adSizeConfig = getWidgetAdSize(adType)
        if (adSizeConfig != null) {
            try {
                val adSize = when (adSizeConfig.adType) {
                    "manual" -> {
                        val width = adSizeConfig.width ?: 0
                        val height = adSizeConfig.height ?: 0
                        // Both dimensions must be non-zero, and a missing value reads as 0, so one
                        // absent side sends the whole case to the adaptive fallback.
                        if (width != 0 && height != 0) {
                            AdSize.getInlineAdaptiveBannerAdSize(width, height)
                        } else {
                            resolveAdSizeOnIo(context)
                        }
                    }

                    "manual_width" -> {
                        val width = adSizeConfig.width ?: 0
                        if (width != 0) {
                            runCatching {
                                val (screenWidthPx, density) = ScreenMetrics.widthAndDensity(context)
                                // Widths of 10 or less mean the full screen width in pixels;
                                // larger values are taken as pixels too, so 600 at density 2.0
                                // gives 300 dp.
                                val adjustedWidth = if (width <= 10) screenWidthPx else width.toFloat()
                                val screenDp = (adjustedWidth / density).toInt()
                                // A zero density yields BANNER; a throw inside runCatching becomes
                                // null and falls through to resolveAdSizeOnIo.
                                if (density == 0f) AdSize.BANNER
                                else AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, screenDp)
                            }.getOrNull() ?: resolveAdSizeOnIo(context)
                        } else {
                            resolveAdSizeOnIo(context)
                        }
                    }

                    "manual_height" -> {
                        val height = adSizeConfig.height ?: 0
                        if (height != 0) {
                            runCatching {
                                val (screenWidthPx, density) = ScreenMetrics.widthAndDensity(context)
                                // The width is the full screen in dp, while the height is the
                                // configured value as given.
                                val screenDp = (screenWidthPx / density).toInt()
                                if (density == 0f) AdSize.BANNER
                                else AdSize.getInlineAdaptiveBannerAdSize(screenDp, height)
                            }.getOrNull() ?: resolveAdSizeOnIo(context)
                        } else {
                            resolveAdSizeOnIo(context)
                        }
                    }

                    "adaptive" -> resolveAdSizeOnIo(context)
                    "normal" -> resolveFallbackSize(context)
                    else -> null
                }
                // Only the else branch produces null, so an unrecognised adType continues to the
                // screen-based size below.
                if (adSize != null) {
                    return adSize
                }
            } catch (e: Exception) {
                // Ignore exception and return default
            }
        }
        return resolveAdSizeOnIo(context)
    }

    suspend fun getWidgetAdSize(adType: String?): IKAdSizeDto? {
        if (adType != null) {
            // A widget with no detail, or a detail without adSize, gives null.
            return AdRepository.getProdWidgetDetail(adType)?.adSize
        }
        return null
    }

    /**
     * Resolves the size used for the "normal" size type.
     */
    suspend fun resolveFallbackSize(context: Context): AdSize {
        // Computes the same width and adaptive size as resolveAdSizeOnIo, so "normal" and
        // "adaptive" resolve to equal sizes.
        return withContext(Dispatchers.IO) {
            runCatching {
                val (screenWidthPx, density) = ScreenMetrics.widthAndDensity(context)
                val widthDp = if (density > 0f) (screenWidthPx / density).toInt() else 0

                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, widthDp)
            }.getOrElse { AdSize.BANNER }
        }
    }
}
