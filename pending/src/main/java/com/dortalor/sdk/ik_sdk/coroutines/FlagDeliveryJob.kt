package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.ads3.AdRepository

/** Loads the flag and delivers it to the callback. */
class FlagDeliveryJob(
    private val callback: (Any?) -> Unit
) {
    suspend fun run() {
        // The callback runs in this coroutine, only after the load returns.
        callback(AdRepository.load(false))
    }
}
