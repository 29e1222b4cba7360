/*
 * Keeps the suspended locals of AdSorter.sortAds, including a scope and an iterator, so it can
 * continue an iteration after suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * AdSorter.sortAds の再開用継続。
 */
class SortAdsContinuation(
    @JvmField val owner: AdSorter,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var sorter: AdSorter? = null
    @JvmField var scope: com.dortalor.android.datasourceadapter.o00.y? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Both arguments are null, so the stored iterator and label tell sortAds where to pick up.
        return owner.sortAds(null, null, this)
    }
}
