/*
 * Turns ad show, dismiss and show-failure events into calls on callbacks held in shared Ref slots,
 * and nulls each slot after use so no later event can fire it again. When retry is on, a shown ad
 * starts a delayed dismiss callback. A dismiss cancels the finish job and tells the listener on
 * the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ad_load.SdkState
import com.dortalor.sdk.ik_sdk.callback.AdListener2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class AdCallback(
    private val showCallbackRef: Ref.ObjectRef<((IKAdError?) -> Unit)?>,
    private val failCallbackRef: Ref.ObjectRef<((Int, String) -> Unit)?>,
    private val dismissCallbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val finishCallbackRef: Ref.ObjectRef<Job?>,
    private val listener: FullScreenAdCallback?,
) : AdListener2 {
    override fun onAdsShowed(code: Int, format: String) {
        failCallbackRef.element?.invoke(code, format)
        failCallbackRef.element = null
        showCallbackRef.element = null
        if (AdTimingConfig.retryEnabled) {
            // Passing a SupervisorJob makes it the coroutine's parent, so cancelling the scope's
            // own job does not cancel this delayed call.
            AdsManager.scope.launch(SupervisorJob()) {
                DelayedInvokeLambda(dismissCallbackRef).invoke(this)
            }
        }
    }

    override fun onAdsDismiss() {
        SdkState.interstitialReady = false
        showCallbackRef.element = null
        dismissCallbackRef.element = null
        AdsManager.scope.launch(SupervisorJob() + Dispatchers.Main) {
            DismissLambda(listener).invoke(this)
        }
        finishCallbackRef.element?.cancel(null)
    }

    /**
     * Both this path and onAdsDismiss clear interstitialReady, so after a failed or finished show
     * the interstitial no longer counts as ready.
     */
    override fun onAdsShowFail(error: IKAdError) {
        showCallbackRef.element?.invoke(error)
        failCallbackRef.element = null
        showCallbackRef.element = null
        SdkState.interstitialReady = false
    }
}
