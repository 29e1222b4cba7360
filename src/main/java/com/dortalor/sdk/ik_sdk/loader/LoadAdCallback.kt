/*
 * Forwards one load result to the listener in callbackRef, clears loading on manager and logs,
 * then empties the ref so later calls reach no listener.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlin.jvm.internal.Ref

// 結果を呼び出し元のリスナーへ一度だけ転送し、その後参照を外す。
class LoadAdCallback(
    val callbackRef: Ref.ObjectRef<AdLoadListener?>,
    val manager: AdLoader2,
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        // On failure, loading is cleared before the listener runs; on success it is cleared after.
        manager.setLoading(false)
        callbackRef.element?.onAdLoadFail(error)
        manager.log("loadAd fail")
        callbackRef.element = null
    }

    override fun onAdLoaded() {
        callbackRef.element?.onAdLoaded()
        manager.setLoading(false)
        manager.log("loadAd loaded")
        callbackRef.element = null
    }
}
