package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto

/** Replaces the stored rewarded-interstitial config and its RAM copy, as the other SDK config saves do. */
internal class SaveRewardInterAction(private val rewardInter: IKSdkRewardInterDto) {
    suspend operator fun invoke(): Result<Unit?> {
        runCatching { ConfigCacheRepository.cachedPairG = System.currentTimeMillis() to rewardInter }
        runCatching { AdRepository.getDao()?.deleteAllSDKRewardInter() }
        return runCatching { AdRepository.getDao()?.insertSDKRewardInter(rewardInter) }
    }
}
