package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.datasourceadapter.o00.z
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ad_load.LaunchBlockWrapper
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlinx.coroutines.launch

/**
 * Each event is launched as its own coroutine on AdManager.scope, so callers return without
 * waiting for delivery.
 */
class CoroutineAdCallback(
    private val listener: FullScreenAdCallback?
) : AdShowListener {

    override suspend fun awaitAdState(state: Int) {
    }

    /**
     * Every state change is reported as shown, whatever its value.
     */
    override fun onAdStateChanged(state: Int) {
        AdManager.scope.launch(z.d()) {
            LaunchBlockWrapper { NotifyShowedCoroutine(listener).invoke(this) }.invoke(this)
        }
    }

    override fun onAdDismiss() {
        AdManager.scope.launch(z.d()) {
            LaunchBlockWrapper { NotifyDismissCoroutine(listener).invoke() }.invoke(this)
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        AdManager.scope.launch(z.d()) {
            LaunchBlockWrapper { AdShowFailCoroutine(listener, error).invoke() }.invoke(this)
        }
    }
}
