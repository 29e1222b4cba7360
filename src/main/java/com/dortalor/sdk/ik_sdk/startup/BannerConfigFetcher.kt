/*
 * Picks the banner adapter config. It uses the backup ad's entry when its single ad unit id has
 * text. Otherwise it parses the "banner" placement JSON into AdConfigStore.bannerConfig on first
 * need and reuses it afterwards.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

internal object BannerConfigFetcher {

    suspend fun fetch(): IKAdapterDto? {
        var config: IKAdapterDto? = AdRepository.getBackupAd()?.bannerConfig
        // A null backup, a null single and an id of "  " all count as missing here.
        if (config?.single?.adUnitId.let { it == null || (it).isBlank() }) {
            if (AdConfigStore.bannerConfig == null) {
                AdConfigStore.bannerConfig = try {
                    SDKDataHolder.getObjectSdk(
                        SdkConfig.adPlacementConfig["banner"] as String,
                        IKAdapterDto::class.java
                    )
                } catch (_: Throwable) {
                    null
                }
            }
            config = AdConfigStore.bannerConfig
        }
        return config
    }
}
