/*
 * Forwards show events to a ScreenAdShowListener. On show and on dismiss it also launches work
 * tied to the same BaseAction on AdLoader2.scope: AdShowController after showing, AdStartLambda
 * after dismissal.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdShowCallback(
    val listener: ScreenAdShowListener,
    val action: BaseAction,
) : AdShowListener {

    override fun onAdStateChanged(state: Int) {
        listener.onAdsShowed()
        // The SupervisorJob becomes the parent of this launch, so a failure in it does not cancel
        // the scope's own job.
        AdLoader2.scope.launch(
            SupervisorJob(),
            block = DelegatingLambda(AdShowController(action)),
        )
    }

    override fun onAdDismiss() {
        listener.onAdsDismiss()
        AdLoader2.scope.launch(
            SupervisorJob(),
            block = DelegatingLambda(AdStartLambda(action)),
        )
    }

    override fun onAdShowFail(err: IKAdError) {
        listener.onAdsShowFail(err)
    }

    override suspend fun awaitAdLoad(value: Int) = Unit
}
