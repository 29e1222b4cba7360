package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.sdk.ik_sdk.ads5.ShowOnceLambda
import com.dortalor.sdk.ik_sdk.ads5.SplashTimeoutJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

class AdResumeCollector(
    private val thresholdMillis: Long,
    private val onShortWait: SplashTimeoutJob,
    private val adShown: Ref.BooleanRef,
    private val onTimeout: ShowOnceLambda,
    private val resultState: MutableStateFlow<Boolean?>
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        processElapsed(value)
    }

    /**
     * Handles one emitted elapsed time.
     *
     * Below the threshold the value is passed to [onShortWait]. Otherwise [onTimeout]
     * runs once, guarded by [adShown], and [resultState] is set to false.
     *
     * @param elapsedTime The emitted elapsed time.
     */
    suspend fun processElapsed(elapsedTime: Long) {
        // An elapsed time equal to the threshold counts as timed out, not as a short wait.
        if (elapsedTime < thresholdMillis) {
            onShortWait(elapsedTime)
        } else {
            // adShown makes onTimeout run at most once, even if several late values arrive.
            // resultState is still set to false on every one.
            if (!adShown.element) {
                onTimeout.invoke()
                adShown.element = true
            }
            resultState.value = false
        }
    }

}
