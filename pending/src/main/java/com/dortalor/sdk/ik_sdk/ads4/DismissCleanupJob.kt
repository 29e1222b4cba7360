/*
 * Tells the listener the ad was dismissed, then releases the holder's show task before clearing
 * it, so the task is not dropped unreleased.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.holder.AdHolder
import com.dortalor.android.datasourceadapter.listener.ShowAdListener
import kotlinx.coroutines.CoroutineScope

class DismissCleanupJob(
    val listener: ShowAdListener?,
    val adHolder: AdHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
        adHolder.showTask?.release()
        adHolder.showTask = null
    }
}
