package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction
import kotlinx.coroutines.CoroutineScope as y
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class AdActionLambda(
    val action: BaseAction,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<y, Continuation<Unit>, Any?> {
    /**
     * This cancels the action and completes with Unit. The thread it runs on depends on the
     * dispatcher the caller launched with.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        action.cancel()
        return Unit
    }

    override fun invoke(p1: y, p2: Continuation<Unit>): Any? {
        return AdActionLambda(action, completion = p2).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AdActionLambda(action, completion)
    }
}
