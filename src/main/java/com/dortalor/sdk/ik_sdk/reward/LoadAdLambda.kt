/*
 * When load is called, attaches a LifecycleDestroyObserver to the given Lifecycle, built with the
 * reward ad manager and that same Lifecycle.
 */
package com.dortalor.sdk.ik_sdk.reward

import androidx.lifecycle.Lifecycle
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager

internal class LoadAdLambda(
    private val adLoader: Lifecycle,
    private val adCallback: RewardAdManager,
) {
    fun load() {
        adLoader.addObserver(LifecycleDestroyObserver(adCallback, adLoader))
    }
}
