/*
 * Pairs a delegate callback with a loader action across a rewarded ad's show flow. Before showing,
 * it launches a lambda built from the loader on the main dispatcher, logs the loading step and
 * waits one second. Showed, dismiss and show-fail events launch loader work on RewardManager's
 * scope, while reward goes straight to the delegate.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RewardedAdListener2(
    private val delegate: RewardedAdCallback,
    private val loader: BaseAction,
    private val screen: String
) : RewardedAdListener {
    override suspend fun awaitRewardedAd() {
        RewardManager.instance.scope.launch(
            Dispatchers.Main,
            block = { RewardDismissLambda(loader)() }
        )
        RewardManager.logNamedAction("showRewardedAd") { screenLoadingMessage(screen) }
        // The caller is suspended for 1000 ms while the launched lambda runs on its own and is
        // never awaited.
        delay(1000)
    }

    override fun onAdsDismiss() {
        RewardManager.instance.scope.launch(
            Dispatchers.Main,
            block = { RewardCallbackLambda(loader)() }
        )
        delegate.onAdsDismiss()
    }

    override fun onAdsRewarded() {
        delegate.onAdsRewarded()
    }

    override fun onAdsShowFail(error: IKAdError) {
        // Here the delegate hears of the failure only inside the task, after the loader executes,
        // unlike showed and dismiss, which call it directly.
        RewardManager.instance.scope.launch(
            Dispatchers.Main,
            block = DelegatingLambda(AdShowFailTask(loader, delegate, error), null)
        )
    }

    override fun onAdsShowed() {
        RewardManager.instance.scope.launch(
            Dispatchers.Main,
            block = DelegatingLambda(AdShowedTask(loader), null)
        )
        delegate.onAdsShowed()
    }

    private companion object {
        fun screenLoadingMessage(screen: String) = "screen=$screen showLoading call show"
    }
}
