package com.dortalor.sdk.ik_sdk.ads2

/**
 * Notifies the show callback of a successful show.
 */
internal class NotifyShowedCoroutine(
    private val banner: AdHolder
) {
    suspend operator fun invoke() {
        // When no show callback is set, the success is dropped.
        banner.showCallback?.onAdShowed()
    }
}
