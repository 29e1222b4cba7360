/*
 * Suspend function object that, when run in a coroutine, passes its stored ad to the loader's
 * retryAd method.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

class AdRetryLambda(private val loader: AdLoader, private val ad: IKSdkBaseLoadedAd) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        loader.retryAd(ad)
    }
}
