/*
 * Picks the collapsible banner adapter config. It uses the backup ad's entry when its single ad
 * unit id is non-blank. Otherwise it parses the "banner_collapse" placement JSON once and caches
 * it in AdConfigStore.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

internal object BannerCollapseConfigFetcher {

    suspend fun fetch(): IKAdapterDto? {
        var config: IKAdapterDto? = AdRepository.getBackupAd()?.bannerCollapseConfig
        if (config?.single?.adUnitId.let { it == null || (it).isBlank() }) {
            if (AdConfigStore.bannerCollapseConfig == null) {
                AdConfigStore.bannerCollapseConfig = try {
                    SDKDataHolder.getObjectSdk(
                        SdkConfig.adPlacementConfig["banner_collapse"] as String,
                        IKAdapterDto::class.java
                    )
                } catch (_: Throwable) {
                    // A missing key fails the String cast. Null is cached in that case, so the
                    // next call parses again.
                    null
                }
            }
            config = AdConfigStore.bannerCollapseConfig
        }
        return config
    }
}
