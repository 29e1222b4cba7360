/*
 * Packages a load error as a suspend block that, once invoked, reports it through the listener's
 * onAdLoadFail.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.CoroutineScope

class FailLoadLambda(
    val listener: AdLoadListener,
    val error: IKAdError
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onAdLoadFail(error)

    }
}
