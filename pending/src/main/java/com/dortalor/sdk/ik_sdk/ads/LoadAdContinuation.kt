/*
 * Keeps the state of one suspended AdManagerAdapter4.loadAd call. Its fields hold that call's
 * values across a suspension. invokeSuspend stores the resumed value in result, sets the sign bit
 * of resultFlags, and calls loadAd again with this object, which carries that value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadAdContinuation(
    val loader: AdManagerAdapter4,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var owner: AdManagerAdapter4? = null

    var value: Any? = null

    var callback: Any? = null

    var name: String? = null

    var unit: AdLoadCallback? = null

    var mediationName: String? = null

    var appContext: Context? = null

    var retryCount: Int = 0

    var index: Int = 0

    var startTime: Long = 0

    var result: Any? = null

    /**
     * Its sign bit is set on every resume, so it can tell a resumed call apart from a first call.
     */
    var resultFlags: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks this call as a resume of the suspended function
        this.resultFlags = this.resultFlags or Integer.MIN_VALUE
        return loader.loadAd(null, null, null, null, 0, false, null, this)
    }
}
