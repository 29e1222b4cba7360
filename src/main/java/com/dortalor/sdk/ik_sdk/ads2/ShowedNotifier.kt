package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.CoroutineScope as y

internal class ShowedNotifier(private val owner: AdHolder) {

    suspend operator fun invoke(c: y) {
        // Does nothing when the holder's show callback is null at call time.
        owner.showCallback?.onAdShowed()
    }
}
