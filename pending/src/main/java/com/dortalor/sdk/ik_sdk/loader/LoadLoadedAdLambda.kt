/*
 * Suspend function object that, when run in a coroutine, sends its stored loaded ad to the
 * loader's reloadAd method.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

class LoadLoadedAdLambda(private val loader: AdLoader, private val ad: IKSdkBaseLoadedAd) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        loader.reloadAd(ad)
    }
}
