/*
 * Coroutine body that passes the stored IKAdError to the PendingLoadListener's onAdLoadFail and
 * completes with Unit. The scope argument is ignored.
 */
package com.dortalor.sdk.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class NotifyLoadFailLambda(
    val listener: PendingLoadListener,
    val error: IKAdError,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<y, Continuation<Unit>, Any?> {
    override fun invokeSuspend(p0: Any?): Any? {
        listener.onAdLoadFail(error)
        return Unit
    }

    override fun invoke(p1: y, p2: Continuation<Unit>): Any? {
        // A new instance per call carries the same listener and error, and its body runs straight
        // away rather than being dispatched.
        return NotifyLoadFailLambda(listener, error, completion = p2).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NotifyLoadFailLambda(listener, error, completion)
    }
}
