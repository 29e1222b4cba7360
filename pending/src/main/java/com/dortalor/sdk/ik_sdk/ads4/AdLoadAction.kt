/*
 * Coroutine body that starts the given AdLoadSource with an AdLoadStarter built from the same
 * source and session manager. It then finishes with Unit without suspending, and ignores both its
 * scope and its input value.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.source.AdLoadSource
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import kotlinx.coroutines.CoroutineScope as y
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class AdLoadAction(
    val source: AdLoadSource,
    val sessionManager: AdSessionManager,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<y, Continuation<Unit>, Any?> {
    override fun invokeSuspend(p0: Any?): Any? {
        source.start(
            AdLoadStarter(
                sessionManager = sessionManager,
                source = source,
            )
        )
        return Unit
    }

    override fun invoke(p1: y, p2: Continuation<Unit>): Any? {
        // Each call builds a new instance bound to p2 and runs the body at once, so no state
        // carries over between runs.
        return AdLoadAction(source, sessionManager, completion = p2).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AdLoadAction(source, sessionManager, completion)
    }
}
