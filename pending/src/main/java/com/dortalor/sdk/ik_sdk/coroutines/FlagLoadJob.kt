package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.ads3.AdRepository
import kotlin.jvm.internal.Ref

/** Loads a boolean flag from the ad store. */
class FlagLoadJob(
    private val flag: Ref.BooleanRef
) {
    suspend fun run() {
        // This writes through the shared ref, so the caller sees the loaded value.
        flag.element = AdRepository.load(false)
    }
}
