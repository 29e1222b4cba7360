/*
 * Turns a unit's configured ad size from AdRepository into a PAGBannerSize, choosing by adType
 * between fixed sizes, sizes computed from the screen width in dp, and a manual width or height.
 * createBannerSize is the entry point from PagBannerLoader and hands off to computeBannerSize,
 * which picks one private helper per case. Missing config, zero values and thrown errors end at
 * the default 300x250 size from resolveSizeOnIo, and zero density gives that same size.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics
import com.dortalor.sdk.ik_sdk.db.AdRepository
import kotlinx.coroutines.withContext

/** Resolves [PAGBannerSize] from remote ad-size config or device metrics. */
class BannerSizeResolver : PagBannerLoader() {

    override fun getAdType(): String = "banner_inline"

    override suspend fun createBannerSize(context: Context, unitId: String): PAGBannerSize =
        computeBannerSize(unitId, context)

    /**
     * Null when unitId is null or the repository returns no detail; the caller then takes the
     * default size.
     */
    internal suspend fun fetchAdSize(unitId: String?): IKAdSizeDto? =
        unitId?.let { AdRepository.getProdWidgetDetail(it) }?.adSize

    private suspend fun computeBannerSize(unitId: String?, context: Context): PAGBannerSize {
        val adSizeDto = fetchAdSize(unitId) ?: return resolveSizeOnIo(context)
        // Any failure while applying the configured size falls back to the default size.
        return try {
            // A null adType returns the default at once, without matching any case.
            when (adSizeDto.adType ?: return resolveSizeOnIo(context)) {
                "normal" -> resolveSizeOnIoFallback(context)
                "normal_cl" -> resolveBannerSizeOnIo(context)
                "adaptive" -> resolveSizeOnIo(context)
                "manual" -> {
                    val w = adSizeDto.width ?: 0
                    val h = adSizeDto.height ?: 0
                    // Both sides must be nonzero: width 320 with a missing height gives the
                    // default.
                    if (w != 0 && h != 0) PAGBannerSize(w, h) else resolveSizeOnIo(context)
                }
                "manual_height" -> {
                    val heightHeight = adSizeDto.height ?: 0
                    if (heightHeight == 0) resolveSizeOnIo(context) else runCatching {
                        // Width is the full screen width in dp, e.g. 1080 px at density 3.0 with
                        // height 100 gives 360x100.
                        val (rawW, dens) = ScreenMetrics.widthAndDensity(context)
                        if (dens == 0f) PAGBannerSize.BANNER_W_300_H_250
                        else PAGBannerSize((rawW / dens).toInt(), heightHeight)
                    }.getOrNull() ?: resolveSizeOnIo(context)
                }
                "manual_width" -> {
                    val value = adSizeDto.width ?: 0
                    if (value == 0) resolveSizeOnIo(context) else runCatching {
                        val (rawW, dens) = ScreenMetrics.widthAndDensity(context)
                        if (dens == 0f) PAGBannerSize.BANNER_W_300_H_250
                        else {
                            // Widths of 10 or less use the full screen width instead.
                            val widthDp = if (value <= 10) rawW / dens else value / dens
                            PAGBannerSize(widthDp.toInt(), 250)
                        }
                    }.getOrNull() ?: resolveSizeOnIo(context)
                }
                else -> resolveSizeOnIo(context)
            }
        } catch (e: Exception) {
            resolveSizeOnIo(context)
        }
    }

    private suspend fun resolveSizeOnIo(context: Context): PAGBannerSize =
        withContext(Dispatchers.Default) {
            // Default for every fallback path; returns this constant whatever the context.
            PAGBannerSize.BANNER_W_300_H_250
        }

    private suspend fun resolveBannerSizeOnIo(context: Context): PAGBannerSize =
        withContext(Dispatchers.Default) {
            val (rawW, dens) = runCatching {
                ScreenMetrics.widthAndDensity(context)
            }.getOrElse { return@withContext resolveSizeOnIo(context) }
            // A failed metrics read or zero density gives the default before any division by
            // density.
            if (dens == 0f) return@withContext resolveSizeOnIo(context)
            val widthDp = rawW / dens
            when {
                // For example, 1080 px at density 2.625 is about 411 dp, giving 300x250.
                widthDp <= 320 -> PAGBannerSize.BANNER_W_320_H_50
                // Exactly 768 dp still maps here; only wider screens get 728x90.
                widthDp <= 768 -> PAGBannerSize.BANNER_W_300_H_250
                else -> PAGBannerSize.BANNER_W_728_H_90
            }
        }

    private suspend fun resolveSizeOnIoFallback(context: Context): PAGBannerSize =
        withContext(Dispatchers.Default) {
            // Full screen width in dp at height 250, e.g. 720 px at density 2.0 gives 360x250.
            runCatching { ScreenMetrics.widthAndDensity(context) }.getOrNull()
                ?.takeIf { (_, dens) -> dens != 0f }
                ?.let { (rawW, dens) -> PAGBannerSize((rawW / dens).toInt(), 250) }
                ?: resolveSizeOnIo(context)
        }
}
