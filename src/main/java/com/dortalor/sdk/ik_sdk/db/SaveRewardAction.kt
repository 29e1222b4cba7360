package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto

/** Replaces the stored rewarded-ad config and its RAM copy, as the other SDK config saves do. */
internal class SaveRewardAction(private val reward: IKSdkRewardDto) {
    suspend operator fun invoke(): Result<Unit?> {
        runCatching { ConfigCacheRepository.cachedPairF = System.currentTimeMillis() to reward }
        runCatching { AdRepository.getDao()?.deleteAllSDKReward() }
        return runCatching { AdRepository.getDao()?.insertSDKReward(reward) }
    }
}
