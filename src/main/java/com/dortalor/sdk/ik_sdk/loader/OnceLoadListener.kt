package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlin.jvm.internal.Ref

/**
 * [AdLoadListener] that forwards to [listenerRef] and then clears the ref so the underlying
 * listener fires at most once.
 */
class OnceLoadListener(
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
) : AdLoadListener {
    /**
     * Clearing after the call means any later callback of either kind finds null and does nothing.
     */
    override fun onAdLoadFail(error: IKAdError) {
        listenerRef.element?.onAdLoadFail(error)
        listenerRef.element = null
    }

    override fun onAdLoaded() {
        listenerRef.element?.onAdLoaded()
        listenerRef.element = null
    }
}
