/*
 * Coroutine body whose only work is cancelling the held ad, usable as a (CoroutineScope) suspend
 * function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AdReleaseLambda(
    val ad: BaseAction,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AdReleaseLambda(ad, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Each call builds a fresh instance with the given continuation, so this object's own state is
     * never reused between runs.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        AdReleaseLambda(ad, p2).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed start result is rethrown here, so cancel is skipped in that case.
        result.getOrThrow()
        this.ad.cancel()
        return Unit
    }
}
