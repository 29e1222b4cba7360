/*
 * Suspend block that tells the given FullScreenAdCallback the ad was dismissed; a null callback
 * makes it do nothing.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.CoroutineScope

class NotifyDismissLambda(
    val listener: FullScreenAdCallback?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
    }
}
