package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

/**
 * Resolves the reward ad-config.
 *
 * Returns the `rewardConfig` of the backup ad data when its single ad unit id
 * is neither null nor blank. Otherwise the bundled config for the `reward`
 * placement is read once from [SDKDataHolder], cached in
 * [AdConfigStore.rewardConfig] and returned.
 */
internal class RewardAdConfigLoader {

    suspend fun run(): IKAdapterDto? {
        val backupDto = AdRepository.getBackupAd()
        val rewardConfig = backupDto?.rewardConfig
        // The backup config is used only when its single ad unit id has text; a missing, empty or
        // whitespace-only id falls through to the bundled config.
        val validFromRemote = !rewardConfig?.single
            ?.adUnitId
            .isNullOrBlank()

        if (validFromRemote) return rewardConfig

        // A failed read leaves the cache null, so the next call tries again.
        if (AdConfigStore.rewardConfig == null) {
            AdConfigStore.rewardConfig = runCatching<IKAdapterDto?> {
                // The cast throws if the key is absent, and runCatching turns that into null.
                val placement = SdkConfig.adPlacementConfig["reward"] as String
                SDKDataHolder.getObjectSdk(
                    placement,
                    IKAdapterDto::class.java,
                ) as? IKAdapterDto?
            }.getOrNull()
        }
        return AdConfigStore.rewardConfig
    }
}
