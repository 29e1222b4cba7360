package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.datasourceadapter.nativead2.PreloadController
import com.dortalor.android.datasourceadapter.flow2.p

class CacheFlowCollector(private val key: String) {

    // Reuses the flow cached for this key, creating it on first use.
    suspend operator fun invoke(c: y) {
        PreloadController.flows.getOrPut(key) {
            // Runs only when the key has no flow yet, so later calls share that same flow.
            p.c(ScreenShownState(key))
        }.collect(IsAdStateCoroutine())
    }
}
