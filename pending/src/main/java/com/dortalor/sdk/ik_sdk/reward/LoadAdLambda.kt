package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.loader.AdLoader
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager

internal class LoadAdLambda(
    private val adLoader: AdLoader,
    private val adCallback: RewardAdManager,
) {
    /**
     * Only registers an observer holding the manager and loader; nothing else happens here.
     */
    fun load() {
        adLoader.addObserver(LifecycleDestroyObserver(adCallback, adLoader))
    }
}
