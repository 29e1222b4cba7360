package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.loader3.AdDataStore

/** Loads the flag and delivers it to the callback. */
class DelayedCallbackJob(
    private val callback: (Any?) -> Unit
) {
    suspend fun run() {
        // The callback runs in this coroutine, only after the load returns.
        callback(AdDataStore.load())
    }
}
