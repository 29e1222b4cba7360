/*
 * Keeps the suspended locals of AdLoader2.checkLoadedAd (loader, ad, lock, label) so that the
 * method can continue after an awaited step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * AdLoader2.checkLoadedAd の再開用継続。
 */
class LoadAdContinuationC(
    @JvmField val owner: AdLoader2,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var loader: AdLoader2? = null
    @JvmField var ad: IKSdkBaseLoadedAd? = null
    @JvmField var lock: com.dortalor.android.datasourceadapter.x00.a? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this call as a resumption rather than a fresh call. The first
        // argument is null, so the stored fields carry the state.
        this.label = this.label or Int.MIN_VALUE
        return owner.checkLoadedAd(null, this)
    }
}
