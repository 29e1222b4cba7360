/*
 * Forwards dismiss, reward and showed events directly to the required delegate. A show failure
 * goes only to the separate optional listener, launched on the main dispatcher in RewardManager's
 * scope, and is then logged under showRewardedAd with the screen.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DelegatingAdsListener(
    private val delegate: RewardedAdCallback,
    private val listener: RewardedAdCallback?,
    private val screen: String
) : RewardedAdListener {
    /**
     * Does nothing, so awaiting callers resume immediately.
     */
    override suspend fun awaitRewardedAd() {
    }

    override fun onAdsDismiss() {
        delegate.onAdsDismiss()
    }

    override fun onAdsRewarded() {
        delegate.onAdsRewarded()
    }

    override fun onAdsShowFail(error: IKAdError) {
        // The delegate never receives the failure; only the listener does, and nothing is
        // delivered when it is null.
        RewardManager.instance.scope.launch(
            Dispatchers.Main,
            block = DelegatingLambda(ShowFailNotifyAltTask(listener, error), null)
        )
        RewardManager.logNamedAction("showRewardedAd") { showFailMessage(screen, error) }
    }

    override fun onAdsShowed() {
        delegate.onAdsShowed()
    }

    private companion object {
        fun showFailMessage(screen: String, error: IKAdError) = "screen=$screen onAdsShowFail $error"
    }
}
