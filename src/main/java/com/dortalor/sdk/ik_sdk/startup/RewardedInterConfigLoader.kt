/*
 * Backup ad data from AdRepository wins when usable; otherwise a fallback from SDKDataHolder is
 * read, and a null result is retried on later calls.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository

/**
 * Resolves the rewarded-inter ad-config, cached in
 * [AdConfigStore.rewardedInterConfig].
 *
 * Same logic as [RewardAdConfigLoader] but for the `rewarded_inter` placement.
 */
internal class RewardedInterConfigLoader {

    suspend fun run(): IKAdapterDto? {
        val backupDto = AdRepository.getBackupAd()
        val rewardedInterConfig = backupDto?.rewardedInterConfig
        // Example: an adUnitId of null or "  " makes this false and falls through to the fallback,
        // while "abc" makes it true.
        val validFromRemote = !rewardedInterConfig?.single
            ?.adUnitId
            .isNullOrBlank()

        if (validFromRemote) return rewardedInterConfig

        if (AdConfigStore.rewardedInterConfig == null) {
            AdConfigStore.rewardedInterConfig = runCatching<IKAdapterDto?> {
                // A missing key makes this cast throw, and a result of another type casts to null;
                // runCatching turns either case into a null that is stored.
                val placement = SdkConfig.adPlacementConfig["rewarded_inter"] as String
                SDKDataHolder.getObjectSdk(
                    placement,
                    IKAdapterDto::class.java,
                ) as? IKAdapterDto?
            }.getOrNull()
        }
        return AdConfigStore.rewardedInterConfig
    }
}
