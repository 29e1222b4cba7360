/*
 * Loads a first ad from every adapter at once and reports a single outcome to the listener. Each
 * adapter gets its own async job in the given scope, and all jobs share one success and one
 * failure counter. The body suspends once, on awaiting all jobs, and resumes through invokeSuspend
 * in state 1. Any success at all counts as loaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateSupplier
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadFirstAdsLambda(
    val adapters: List<IKAdapterDto>,
    val listener: AdLoadListener,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // Giữ scope trước lần chạy đầu, sau đó giữ bộ đếm adapter load thành công.
    var successCount: Any? = null
    /**
     * 0 means not started, 1 means resuming after the jobs finished; any other value is rejected.
     */
    var state: Int = 0

    companion object {
        @JvmStatic
        fun logLoaded(): String = "loadFirstAdInner loaded"

        @JvmStatic
        fun logLoadFail(): String = "loadFirstAdInner loadFail"
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadFirstAdsLambda(adapters, listener, completion as Continuation<Any?>).also {
            // The scope passed to create is parked in successCount until the first step reads it.
            it.successCount = value
        } as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LoadFirstAdsLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val success: AtomicInteger
        when (this.state) {
            0 -> {
                result.getOrThrow()
                val launchScope = this.successCount as CoroutineScope
                // Atomic because the async jobs may update the counts concurrently; failure is
                // only handed to the jobs and never read here.
                success = AtomicInteger(0)
                val failure = AtomicInteger(0)
                val jobAwaits = ArrayList<Deferred<Any?>>(adapters.size)

                for (dto in adapters) {
                    jobAwaits.add(
                        launchScope.async {
                            // Every job runs in launchScope and gets the same two counters.
                            LoadFirstAdLambda(dto, launchScope, success, failure).invoke()
                        }
                    )
                }

                // The scope is no longer needed, so the field now holds the counter that step 1
                // reads back after resuming.
                this.successCount = success
                this.state = 1
                // Awaiting with this object as continuation means a suspension returns the marker
                // now and later resumes invokeSuspend with state 1; an immediate result falls
                // through to the outcome check below.
                val awaitAll = (suspend { jobAwaits.awaitAll() })
                    .startCoroutineUninterceptedOrReturn(this as Continuation<List<Any?>>)
                if (awaitAll === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                success = this.successCount as AtomicInteger
                // Rethrows if awaiting the jobs failed, so neither listener callback runs then.
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // With three adapters and one success the count is 1, so onAdLoaded fires; an empty
        // adapter list finishes at once with 0 and reports NO_AD_FROM_SERVER.
        if (success.get() > 0) {
            this.listener.onAdLoaded()
            AdLoader2.log(
                "loadFirstAds",
                QuickTranslateSupplier(5)
            )
        } else {
            this.listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdLoader2.log(
                "loadFirstAds",
                QuickTranslateSupplier(6)
            )
        }

        return Unit
    }
}
