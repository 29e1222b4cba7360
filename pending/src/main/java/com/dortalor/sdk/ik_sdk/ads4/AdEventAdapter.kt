package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.listener.AdShowEventListener
import kotlinx.coroutines.launch

/**
 * Forwards show events to an AdShowEventListener, each on a new coroutine in
 * AdRequestManager.scope.
 */
class AdEventAdapter(
    val listener: AdShowEventListener?,
) : AdShowListener {

    override fun onAdStateChanged(status: Int) {
        val scope = AdRequestManager.scope
        // The status value is passed on as the ad type.
        val block = InterstitialNotifyJob(listener, status)
        scope.launch(com.dortalor.android.datasourceadapter.o00.z.d()) {
            block(this)
        }
    }

    override suspend fun awaitAdLoad(status: Int) = Unit

    override fun onAdDismiss() {
        val scope = AdRequestManager.scope
        val block = DismissNotifyJob(listener)
        scope.launch(com.dortalor.android.datasourceadapter.o00.z.d()) {
            block(this)
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        val scope = AdRequestManager.scope
        val block = ShowFailDispatchJob(listener, error)
        scope.launch(com.dortalor.android.datasourceadapter.o00.z.d()) {
            block(this)
        }
    }
}
