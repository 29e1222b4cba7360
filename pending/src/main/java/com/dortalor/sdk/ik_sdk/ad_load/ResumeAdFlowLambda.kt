/*
 * Feeds the elapsed times emitted by elapsedTimeFlow into an AdResumeCollector, which gets the
 * same threshold, callbacks, shown flag and result state this object was built with.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.sdk.ik_sdk.ads5.ShowOnceLambda
import com.dortalor.sdk.ik_sdk.ads5.SplashTimeoutJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

class ResumeAdFlowLambda(
    private val thresholdMillis: Long,
    private val timeoutMillis: Long,
    private val resultState: MutableStateFlow<Boolean?>,
    private val onShortWait: SplashTimeoutJob,
    private val adShown: Ref.BooleanRef,
    private val onTimeout: ShowOnceLambda
) {
    // Collects the elapsed-time flow into an AdResumeCollector.
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes; values at or above thresholdMillis run
        // onTimeout only while adShown is false, and each such value sets resultState to false.
        elapsedTimeFlow(resultState, thresholdMillis, timeoutMillis).collect(
            AdResumeCollector(
                thresholdMillis = thresholdMillis,
                onShortWait = onShortWait,
                adShown = adShown,
                onTimeout = onTimeout,
                resultState = resultState
            )
        )
    }
}
