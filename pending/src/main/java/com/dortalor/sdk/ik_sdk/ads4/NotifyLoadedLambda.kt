/*
 * Coroutine body that calls onAdLoaded on the given PendingLoadListener and completes with Unit,
 * without suspending or reading its scope.
 */
package com.dortalor.sdk.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope as y
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class NotifyLoadedLambda(
    val listener: PendingLoadListener,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<y, Continuation<Unit>, Any?> {
    override fun invokeSuspend(p0: Any?): Any? {
        listener.onAdLoaded()
        return Unit
    }

    override fun invoke(p1: y, p2: Continuation<Unit>): Any? {
        return NotifyLoadedLambda(listener, completion = p2).invokeSuspend(Unit)
    }

    /**
     * Gives the coroutine machinery a new instance with the same listener for each start.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NotifyLoadedLambda(listener, completion)
    }
}
