/*
 * Picks the nativeFullConfig adapter config. It uses the backup ad's entry when its single ad unit
 * id is non-blank. Otherwise it uses the "native" placement JSON cached in
 * AdConfigStore.nativeConfig, the same key and cache that NativeAdConfigFetcher uses. It falls
 * back to that fetcher when the cache is still null.
 */
package com.dortalor.sdk.ik_sdk.startup

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository
import kotlinx.coroutines.withContext

internal object NativeFullConfigFetcher {

    suspend fun fetch(): IKAdapterDto? {
        var config: IKAdapterDto? = AdRepository.getBackupAd()?.nativeFullConfig
        if (config?.single?.adUnitId.let { it == null || (it).isBlank() }) {
            if (AdConfigStore.nativeConfig == null) {
                AdConfigStore.nativeConfig = try {
                    SDKDataHolder.getObjectSdk(
                        SdkConfig.adPlacementConfig["native"] as String,
                        IKAdapterDto::class.java
                    )
                } catch (_: Throwable) {
                    null
                }
            }
            config = AdConfigStore.nativeConfig
            if (config == null) {
                // Last resort: resolve through the regular native ad config
                config = withContext(Dispatchers.Default) {
                    NativeAdConfigFetcher.fetch()
                }
            }
        }
        return config
    }
}
