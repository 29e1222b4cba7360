/*
 * Picks the native adapter config. It uses the backup ad's nativeAdConfig when its single ad unit
 * id is non-blank. Otherwise it uses the "native" placement JSON cached in
 * AdConfigStore.nativeConfig, which NativeFullConfigFetcher also fills.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

internal object NativeAdConfigFetcher {

    suspend fun fetch(): IKAdapterDto? {
        var config: IKAdapterDto? = AdRepository.getBackupAd()?.nativeAdConfig
        if (config?.single?.adUnitId.let { it == null || (it).isBlank() }) {
            if (AdConfigStore.nativeConfig == null) {
                AdConfigStore.nativeConfig = try {
                    SDKDataHolder.getObjectSdk(
                        SdkConfig.adPlacementConfig["native"] as String,
                        IKAdapterDto::class.java
                    )
                } catch (_: Throwable) {
                    // Parse errors and a missing "native" key both end here.
                    null
                }
            }
            config = AdConfigStore.nativeConfig
        }
        return config
    }
}
