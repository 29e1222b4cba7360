/*
 * Holds resumption state for AdRequestManager.loadConfig. The suppression lets it extend
 * ContinuationImpl, which the standard library keeps internal. On resume it stores the result,
 * sets the sign bit of label and calls loadConfig again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads4

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of AdRequestManager.loadConfig
class LoadStateContinuation(
    val manager: AdRequestManager,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var label: Int = 0
    var job: com.dortalor.android.datasourceadapter.o00.p? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return AdRequestManager.loadConfig(manager, null, this)
    }
}
