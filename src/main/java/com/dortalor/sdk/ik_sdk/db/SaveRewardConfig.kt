/*
 * Replaces the stored reward config by caching it with the current time, clearing old rows and
 * inserting it; a missing DAO skips the database steps yet still yields success.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto

internal class SaveRewardConfig(
    private val reward: IKSdkProdRewardDto
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit?> = runCatching {
        runCatching {
            val now = System.currentTimeMillis()
            ConfigCacheRepository.cachedPairC = Pair(now, reward)
        }
        runCatching {
            AdRepository.getDao()?.deleteAllSDKConfigReward()
        }
        AdRepository.getDao()?.insertConfigReward(reward)
    }
}
