/*
 * Tracks the show lifecycle of one AdHolder through AdRequestManager's ready flag. Any state
 * change sets the flag, whatever its status. Dismissal and show failure clear it and launch
 * AdDismissedJob or DismissClearJob on the main dispatcher in the holder's scope.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.holder.AdHolder
import com.dortalor.android.datasourceadapter.listener.ShowAdListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdShowCallback2(
    val adHolder: AdHolder,
    val listener: ShowAdListener?,
) : AdShowListener {

    override fun onAdStateChanged(status: Int) {
        AdRequestManager.setReady(true)
    }

    override suspend fun awaitAdLoad(status: Int) = Unit

    override fun onAdDismiss() {
        AdRequestManager.setReady(false)
        val holder = adHolder
        // A null holder scope launches nothing, so the listener is never told.
        holder.scope?.launch(Dispatchers.Main, block = AdDismissedJob(listener, holder))
    }

    override fun onAdShowFail(error: IKAdError) {
        AdRequestManager.setReady(false)
        val holder = adHolder
        holder.scope?.launch(Dispatchers.Main, block = DismissClearJob(listener, holder))
    }
}
