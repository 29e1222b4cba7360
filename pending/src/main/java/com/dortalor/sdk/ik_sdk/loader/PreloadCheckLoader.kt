/*
 * Loads an adapter only when its preload flag is on, reporting through a listener ref that is
 * cleared after its single callback.
 */
package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlin.jvm.internal.Ref

class PreloadCheckLoader(
    private val adapter: IKAdapterDto,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val loader: AdLoader,
    private val scope: y,
) {
    suspend fun run() {
        // A null enablePreload counts as off, so the listener gets DISABLE_PRELOAD and the ref is
        // cleared without any load.
        if (adapter.enablePreload != true) {
            listenerRef.element?.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
            listenerRef.element = null
            return
        }
        loader.loadAdapter(scope, adapter, OnceLoadListener(listenerRef))
    }
}
