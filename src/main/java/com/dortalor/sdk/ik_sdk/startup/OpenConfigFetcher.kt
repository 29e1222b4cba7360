/*
 * Picks the app-open adapter config. It uses the backup ad's entry when its single ad unit id is
 * non-blank. Otherwise it uses the "open" placement JSON, parsed once and kept in
 * AdConfigStore.openConfig.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

internal object OpenConfigFetcher {

    suspend fun fetch(): IKAdapterDto? {
        var config: IKAdapterDto? = AdRepository.getBackupAd()?.openConfig
        if (config?.single?.adUnitId.let { it == null || (it).isBlank() }) {
            if (AdConfigStore.openConfig == null) {
                // A null result leaves the cache empty, so the next fetch retries the parse.
                AdConfigStore.openConfig = try {
                    SDKDataHolder.getObjectSdk(
                        SdkConfig.adPlacementConfig["open"] as String,
                        IKAdapterDto::class.java
                    )
                } catch (_: Throwable) {
                    null
                }
            }
            config = AdConfigStore.openConfig
        }
        return config
    }
}
