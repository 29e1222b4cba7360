/*
 * Packages one call to AdLoaderUtils.preload as a two-argument suspend lambda, so it can be
 * launched as a coroutine body with all of its inputs captured at construction. create copies
 * every captured value into a new instance bound to the given completion. invoke builds that copy
 * and runs it at once. invokeSuspend makes the preload call and returns Unit directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoaderUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda of [AdLoader2] that starts the preload of an ad unit.
 */
internal class PreloadAdLambda(
    private val loader: AdLoader2,
    private val timeoutMillis: Long,
    private val adIndex: Int,
    private val placement: String,
    private val adUnitId: String,
    private val context: Context,
    private val request: AdRequest,
    private val callback: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The incoming value is dropped and only completion changes, so each launch runs a fresh
     * instance with the same captured arguments.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PreloadAdLambda(
            loader = loader,
            timeoutMillis = timeoutMillis,
            adIndex = adIndex,
            placement = placement,
            adUnitId = adUnitId,
            context = context,
            request = request,
            callback = callback,
            completion = completion as Continuation<Any?>?
        )
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Starts with Result.success(Unit) because the body reads nothing from its input result.
        return (create(scope, continuation as Continuation<*>) as PreloadAdLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // An exception thrown here leaves invokeSuspend, and BaseContinuationImpl delivers it to
        // completion as a failed result.
        AdLoaderUtils.preload(loader, timeoutMillis, adIndex, placement, adUnitId)
        return Unit
    }
}
