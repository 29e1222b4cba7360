/*
 * Tells the listener the ad was dismissed and clears the holder's show task without releasing it.
 * AdShowCallback2 runs this job after a show failure.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.holder.AdHolder
import com.dortalor.android.datasourceadapter.listener.ShowAdListener
import kotlinx.coroutines.CoroutineScope

class DismissClearJob(
    val listener: ShowAdListener?,
    val adHolder: AdHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
        adHolder.showTask = null
    }
}
