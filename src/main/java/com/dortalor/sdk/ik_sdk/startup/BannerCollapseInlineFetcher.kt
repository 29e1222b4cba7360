/*
 * Chooses the config for the collapsible inline slot: the backup ad entry when its single ad unit
 * id is non-blank, otherwise a value parsed from the placement map and kept in AdConfigStore, so
 * later calls skip the parse.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

internal class BannerCollapseInlineFetcher {
    // Uses the backup ad config if it has an ad unit id, else the cached remote config value.
    suspend fun run(): IKAdapterDto? {
        val backupAdDto = AdRepository.getBackupAd()
        var bannerCollapseInline = backupAdDto?.bannerCollapseInline
        val adUnitId = bannerCollapseInline?.single?.adUnitId
        if (adUnitId == null || (adUnitId).isBlank()) {
            if (AdConfigStore.cachedBannerCollapseInline == null) {
                // Any exception from the cast or the parse yields null, which leaves the cache
                // empty, so the next call tries again.
                AdConfigStore.cachedBannerCollapseInline = runCatching {
                    SDKDataHolder.getObjectSdk(
                        SdkConfig.adPlacementConfig["banner_collapse_inline"] as String?,
                        IKAdapterDto::class.java
                    )
                }.getOrNull()
            }
            bannerCollapseInline = AdConfigStore.cachedBannerCollapseInline
        }
        return bannerCollapseInline
    }
}
