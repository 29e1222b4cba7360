/*
 * Runs AdLoader2.loadAd once inside a coroutine and wraps the caller's listener in a
 * LoadAdCallback so the result reaches it. invoke builds a fresh copy through create and starts
 * it. invokeSuspend has two states: 0 starts the load and 1 resumes after loadAd suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * AdLoader2.loadAd を実行するコルーチンラムダ。
 * 結果は LoadAdCallback 経由で callbackRef のリスナーへ渡される。
 */
class LoadAdLambda(
    @JvmField val manager: AdLoader2,
    @JvmField val adSource: com.dortalor.android.datasourceadapter.o00.y,
    @JvmField val appContext: Context,
    @JvmField val dto: IKAdapterDto,
    @JvmField val callbackRef: Ref.ObjectRef<AdLoadListener?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the load starts and 1 while waiting for loadAd. Any other value on resume is
     * rejected.
     */
    @JvmField var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadAdLambda(manager, adSource, appContext, dto, callbackRef, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is only cast, never stored. The new instance gets the same captured values.
        return (create(p1 as com.dortalor.android.datasourceadapter.o00.y, p2 as Continuation<*>) as LoadAdLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when {
            (label != 0) -> {
                if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.throwOnFailure()
            }
            else -> {
                result.throwOnFailure()
                manager.log("loadAd run")
                val loadAdCallback = LoadAdCallback(callbackRef, manager)
                // Set before the call so that a suspended loadAd resumes in the label 1 branch,
                // which only rethrows a failure and returns Unit.
                label = 1
                if (manager.loadAd(adSource, appContext, dto, false, loadAdCallback, this) === singletons) return singletons
            }
        }
        return Unit
    }
}
