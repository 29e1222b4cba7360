/*
 * Adapts RewardedAdListener events to a RewardedInterListener controller. Dismiss, reward and
 * showed events go straight to the controller. A show failure goes instead to the optional
 * listener, launched on the main dispatcher in RewardedInterstitialManager's scope, and is logged
 * with the screen name.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ControllerAdsListener(
    private val controller: RewardedInterListener,
    private val listener: RewardedAdCallback?,
    private val screen: String
) : RewardedAdListener {
    /**
     * Empty, so callers awaiting it continue at once with no loading step.
     */
    override suspend fun awaitRewardedAd() {
    }

    override fun onAdsDismiss() {
        controller.onAdsDismiss()
    }

    override fun onAdsRewarded() {
        controller.onAdsRewarded()
    }

    override fun onAdsShowFail(error: IKAdError) {
        // The controller is not told of the failure; with a null listener the task does nothing,
        // but the log below still runs.
        RewardedInterstitialManager.instance.scope.launch(
            Dispatchers.Main,
            block = DelegatingLambda(ShowFailNotifyTask(listener, error), null)
        )
        RewardedInterstitialManager.logRewardedStep("showRewardedAd") { showFailMessage(screen, error) }
    }

    override fun onAdsShowed() {
        controller.onAdsShowed()
    }

    private companion object {
        fun showFailMessage(screen: String, error: IKAdError) = "screen=$screen onAdsShowFail $error"
    }
}
