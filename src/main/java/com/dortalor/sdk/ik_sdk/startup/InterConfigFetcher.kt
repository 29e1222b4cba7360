/*
 * Picks the interstitial adapter config. It uses the backup ad's entry when its single ad unit id
 * is non-blank. Otherwise it uses the "inter" placement JSON, which is parsed only while
 * AdConfigStore.interConfig is null.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

internal object InterConfigFetcher {

    suspend fun fetch(): IKAdapterDto? {
        var config: IKAdapterDto? = AdRepository.getBackupAd()?.interConfig
        if (config?.single?.adUnitId.let { it == null || (it).isBlank() }) {
            if (AdConfigStore.interConfig == null) {
                // Once this value is non-null, this code never parses it again, even if the
                // placement map changes.
                AdConfigStore.interConfig = try {
                    SDKDataHolder.getObjectSdk(
                        SdkConfig.adPlacementConfig["inter"] as String,
                        IKAdapterDto::class.java
                    )
                } catch (_: Throwable) {
                    null
                }
            }
            config = AdConfigStore.interConfig
        }
        return config
    }
}
