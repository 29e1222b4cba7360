/*
 * Forwards AdShowListener events to an optional FullScreenAdCallback. Each event is launched on
 * the main dispatcher in AdLoader2.scope, so callers may report from any thread. A state change of
 * any value is delivered as showed through NotifyShowedCoroutine.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineAdCallback(
    private val listener: FullScreenAdCallback?
) : AdShowListener {

    override suspend fun awaitAdLoad(delay: Int) {
    }

    override fun onAdStateChanged(state: Int) {
        AdLoader2.scope.launch(Dispatchers.Main) { NotifyShowedCoroutine(listener).invoke(this) }
    }

    override fun onAdDismiss() {
        AdLoader2.scope.launch(Dispatchers.Main) { listener?.onAdsDismiss() }
    }

    override fun onAdShowFail(error: IKAdError) {
        AdLoader2.scope.launch(Dispatchers.Main) { adShowFailCoroutine(listener, error) }
    }
}
