/*
 * Keeps the suspended state of AdLoader2.loadAdsWithAdapter, whose only saved local is task, and
 * re-enters that method on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * AdLoader2.loadAdsWithAdapter の再開用継続。
 */
class LoadAdsWithAdapterContinuation(
    @JvmField val owner: AdLoader2,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var task: com.dortalor.android.datasourceadapter.o00.p? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Every argument except owner is null, 0 or false, so the sign-bit label and the stored
        // task carry the state.
        return AdLoader2.loadAdsWithAdapter(owner, null, null, null, 0, false, this)
    }
}
