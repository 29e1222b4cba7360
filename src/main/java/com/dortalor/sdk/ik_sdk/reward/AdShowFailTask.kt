/*
 * Suspend task for a failed show that runs the loader action and then reports the stored error to
 * the delegate callback; the coroutine scope is not used.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

internal class AdShowFailTask(
    private val loader: BaseAction,
    private val delegate: RewardedAdCallback,
    private val error: IKAdError
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loader is executed first, and the delegate hears of the failure only after execute
        // returns.
        loader.execute()
        delegate.onAdsShowFail(error)
    }
}
