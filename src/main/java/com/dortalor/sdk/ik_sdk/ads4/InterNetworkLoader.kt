package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/** Loads the interstitial of one ad network's adapter; the callback hears how the load ended. */
fun interface InterNetworkLoader {
    fun load(scope: CoroutineScope, adapter: IKAdapterDto, callback: AdLoadListener)
}
