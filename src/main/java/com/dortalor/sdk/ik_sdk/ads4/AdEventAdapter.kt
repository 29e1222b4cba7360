/*
 * Each event becomes one coroutine in AdRequestManager.scope: a state change calls onAdsShowed
 * with the status and "inter", a dismissal calls onAdsDismiss, and a failure calls onAdsShowFail.
 * The fresh SupervisorJob passed to launch becomes the coroutine's parent in place of the scope's
 * job. So cancelling the scope does not stop a pending notification, and a throwing listener does
 * not cancel the scope.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.callback.AdListener2
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import com.dortalor.sdk.ik_sdk.ad_load.AdRequestManager

/**
 * Forwards show events to an AdListener2, each on a new coroutine in
 * AdRequestManager.scope.
 */
class AdEventAdapter(
    val listener: AdListener2?,
) : AdShowListener {

    override fun onAdStateChanged(status: Int) {
        val scope = AdRequestManager.scope
        val block = InterstitialNotifyJob(listener, status)
        scope.launch(SupervisorJob()) {
            block(this)
        }
    }

    override suspend fun awaitAdLoad(status: Int) = Unit

    override fun onAdDismiss() {
        val scope = AdRequestManager.scope
        val block = DismissNotifyJob(listener)
        scope.launch(SupervisorJob()) {
            block(this)
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        val scope = AdRequestManager.scope
        val block = ShowFailDispatchJob(listener, error)
        scope.launch(SupervisorJob()) {
            block(this)
        }
    }
}
