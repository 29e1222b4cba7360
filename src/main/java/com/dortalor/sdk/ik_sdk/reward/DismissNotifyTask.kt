/*
 * When invoked, calls onAdsDismiss on the optional listener; it does nothing if the listener is
 * null and ignores the scope.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import kotlinx.coroutines.CoroutineScope

internal class DismissNotifyTask(
    private val listener: RewardedAdCallback?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
    }
}
