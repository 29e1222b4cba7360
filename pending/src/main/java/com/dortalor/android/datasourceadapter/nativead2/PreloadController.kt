/*
 * Checks whether the splash app-open ad flow reports a ready state for a screen tag, and retries
 * up to retryCount times. After each failed attempt except the last, it starts a native-ad preload
 * for the same tag. Each tag gets one MutableStateFlow in a concurrent map, so repeated calls
 * reuse it. A preload that is already loading or ready is not started again. The result is true
 * only when an attempt sees ScreenReadyState.
 */
package com.dortalor.android.datasourceadapter.nativead2

import com.dortalor.sdk.ik_sdk.ad2.AdController
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ads2.PreloadNativeListener
import com.dortalor.sdk.ik_sdk.ads2.ScreenErrorState
import com.dortalor.sdk.ik_sdk.ads2.ScreenLoadingState
import com.dortalor.sdk.ik_sdk.ads2.ScreenReadyState
import com.dortalor.sdk.ik_sdk.ads2.ScreenShownState
import com.dortalor.sdk.ik_sdk.ads2.ScreenState

import java.util.concurrent.ConcurrentHashMap

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

internal object PreloadController {
    /**
     * Holds one state flow per screen tag and lives as long as this object. It is never cleared,
     * so a tag's last state carries over to later preload calls.
     */
    private val flows = ConcurrentHashMap<String, MutableStateFlow<ScreenState>>()

    suspend fun preload(
        screenTag: String,
        timeOut: Duration,
        retryCount: Int
    ): Boolean {
        AdLogger.d("IKPreloadController") { "[$screenTag] Preload app open ads" }

        // One initial attempt plus [retryCount] retries
        repeat(retryCount + 1) { attempt ->
            AdLogger.d("IKPreloadController") { "[$screenTag] Preload attempt $attempt" }

            // A non-positive timeout becomes zero, so withTimeoutOrNull gives null at once and the
            // attempt counts as a failure.
            val showState = withTimeoutOrNull(
                if (timeOut.isPositive()) timeOut else 0.0.milliseconds
            ) {
                AdController.openAdSplashFlow().findWithScreenTag(screenTag)
            }

            AdLogger.d("IKPreloadController") { "[$screenTag] App open ads show state: $showState" }

            // Any state other than ready, error or timeout starts the next attempt without
            // preloading.
            when (showState) {
                is ScreenReadyState -> return true

                is ScreenErrorState, null -> {
                    // With retryCount 2, attempts 0 and 1 start a preload on failure, and a
                    // failure on attempt 2 returns false.
                    if (attempt < retryCount) {
                        AdLogger.d("IKPreloadController") { "[$screenTag] Start preload native" }

                        // A new flow starts as ScreenShownState, so the first failure for a tag
                        // always passes the guard below and triggers a load.
                        val stateFlow = flows.getOrPut(screenTag) {
                            MutableStateFlow<ScreenState>(ScreenShownState(screenTag))
                        }

                        // This guard stops a second preload while one is loading or already ready
                        // for the tag.
                        if (stateFlow.value !is ScreenReadyState && stateFlow.value !is ScreenLoadingState) {
                            AdLogger.d("IKPreloadController") { "[$screenTag] Preload native" }
                            stateFlow.value = ScreenLoadingState(screenTag)
                            AdController.preload(screenTag, PreloadNativeListener(stateFlow, screenTag))
                        }
                    } else {
                        return false
                    }
                }

                else -> {}
            }
        }
        // Reached only when the last attempt sees a state that is neither ready, error nor null.
        return false
    }
}
