/*
 * Suspend function object that passes its stored ad, which may be null, to the loader's storeAd
 * method when run.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

class StoreAdLambda(private val loader: AdLoader, private val ad: IKSdkBaseLoadedAd?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        loader.storeAd(ad)
    }
}
