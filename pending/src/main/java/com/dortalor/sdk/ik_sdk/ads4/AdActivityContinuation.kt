/*
 * Keeps the state of a suspended awaitShow call on AdLoader2 between suspensions. On resume it
 * stores the incoming value and flags resumeState, then re-enters owner.awaitShow with nulls for
 * all four arguments, so whatever must survive a suspension is carried in these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AdActivityContinuation(
    val owner: AdLoader2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var manager: AdLoader2? = null
    var activity: Activity? = null
    var adUnitId: String? = null
    var request: AdShowListener? = null
    var error: IKAdError? = null
    var result: Any? = null
    var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so a state of 1
        // becomes 0x80000001.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return owner.awaitShow(null, null, null, null, this)
    }
}
