/*
 * Coroutine body that resets the interstitial state held by the AdSessionManager. It drops the H5
 * view, dismisses any current interstitial listener and clears that reference, then returns Unit
 * without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import kotlinx.coroutines.CoroutineScope as y
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ClearInterstitialState(
    val state: AdSessionManager,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<y, Continuation<Unit>, Any?> {
    override fun invokeSuspend(p0: Any?): Any? {
        state.h5View = null
        state.interAdListener?.dismissSafely()
        // Cleared only after the dismiss call, so the dismiss acts on the old listener and a later
        // run finds null and skips it.
        state.interAdListener = null
        return Unit
    }

    override fun invoke(p1: y, p2: Continuation<Unit>): Any? {
        return ClearInterstitialState(state, completion = p2).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ClearInterstitialState(state, completion)
    }
}
