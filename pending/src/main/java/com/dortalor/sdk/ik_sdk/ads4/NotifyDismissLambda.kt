package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.CoroutineScope as y
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class NotifyDismissLambda(
    val listener: FullScreenAdCallback?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<y, Continuation<Unit>, Any?> {
    /**
     * With a null listener this does nothing, but the coroutine still completes with Unit.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        listener?.onAdsDismiss()
        return Unit
    }

    override fun invoke(p1: y, p2: Continuation<Unit>): Any? {
        return NotifyDismissLambda(listener, completion = p2).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NotifyDismissLambda(listener, completion)
    }
}
