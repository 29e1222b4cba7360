package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.ad2.AdController
import kotlin.jvm.internal.Ref

/** Loads the flag and writes it to the ref. */
class StateFlagLoadJob(
    private val flag: Ref.BooleanRef
) {
    suspend fun run() {
        // This writes through the shared ref, so the caller sees the loaded value.
        flag.element = AdController.load(false)
    }
}
