package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlin.jvm.internal.Ref

/**
 * Bọc listener do caller truyền vào, ghi log và bỏ tham chiếu listener sau khi có kết quả.
 */
class LoadAdListener(
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val loader: AdLoader2,
) : AdLoadListener {
    override fun onAdLoaded() {
        // The caller is notified before logging.
        listenerRef.element?.onAdLoaded()
        loader.log("loadAd loaded")
        // The ref is cleared after delivery, so this wrapper forwards at most one result to the
        // caller.
        listenerRef.element = null
    }

    override fun onAdLoadFail(error: IKAdError) {
        listenerRef.element?.onAdLoadFail(error)
        loader.log("loadAd fail")
        listenerRef.element = null
    }
}
