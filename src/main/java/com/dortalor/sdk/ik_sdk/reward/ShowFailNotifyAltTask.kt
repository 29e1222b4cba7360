/*
 * Suspend task that passes its stored error to the optional owner's onAdsShowFail when invoked;
 * with a null owner nothing happens and the scope goes unused.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

internal class ShowFailNotifyAltTask(
    private val owner: RewardedAdCallback?,
    private val error: IKAdError
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner?.onAdsShowFail(error)
    }
}
