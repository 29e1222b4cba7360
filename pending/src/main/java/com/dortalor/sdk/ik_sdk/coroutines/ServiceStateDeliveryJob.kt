package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.ads4.AdLoader2

/** Loads the flag and passes it to the callback. */
class ServiceStateDeliveryJob(
    private val callback: (Any?) -> Unit
) {
    suspend fun run() {
        // The callback runs in this coroutine, only after the load returns.
        callback(AdLoader2.load(false))
    }
}
