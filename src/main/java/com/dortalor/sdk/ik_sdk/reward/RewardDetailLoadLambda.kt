package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

/**
 * Reads the reward detail of [screen] from the repository, or returns null when there is no repository.
 */
internal suspend fun RewardAdManager.loadRewardDetail(screen: String): IKSdkProdRewardDetailDto? {
    // Returns null when lazyHolder has no value, without querying anything.
    return lazyHolder.value?.getProdRewardDetail(screen)
}
