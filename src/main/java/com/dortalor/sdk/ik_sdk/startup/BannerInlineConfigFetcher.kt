/*
 * Picks the inline banner adapter config. It uses the backup ad's entry when its single ad unit id
 * is non-blank. Otherwise it uses the "banner_inline" placement JSON, parsed once into
 * AdConfigStore.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

internal object BannerInlineConfigFetcher {

    suspend fun fetch(): IKAdapterDto? {
        var config: IKAdapterDto? = AdRepository.getBackupAd()?.bannerInlineConfig
        if (config?.single?.adUnitId.let { it == null || (it).isBlank() }) {
            if (AdConfigStore.bannerInlineConfig == null) {
                AdConfigStore.bannerInlineConfig = try {
                    SDKDataHolder.getObjectSdk(
                        SdkConfig.adPlacementConfig["banner_inline"] as String,
                        IKAdapterDto::class.java
                    )
                } catch (_: Throwable) {
                    null
                }
            }
            // A backup entry with a blank id is discarded here, so the result is null when the
            // store is also null.
            config = AdConfigStore.bannerInlineConfig
        }
        return config
    }
}
