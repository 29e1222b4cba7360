/*
 * Suspend task that tells the optional listener the ad was dismissed when invoked; a null listener
 * makes it a no-op.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import kotlinx.coroutines.CoroutineScope

internal class DismissNotifyAltTask(
    private val listener: RewardedAdCallback?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
    }
}
