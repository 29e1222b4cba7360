package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.loader3.AdDataStore
import kotlin.jvm.internal.Ref

/** Loads the flag and stores it in the ref. */
class ConsentCheckJob(
    private val flagRef: Ref.BooleanRef
) {
    suspend fun run() {
        // This writes through the shared ref, so the caller sees the loaded value.
        flagRef.element = AdDataStore.load()
    }
}
