package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Notifies the show callback of a failure.
 */
internal class NotifyShowFailCoroutine(
    private val banner: AdHolder,
    private val error: IKAdError
) {
    /**
     * When no show callback is set, the failure is dropped.
     */
    suspend operator fun invoke() {
        banner.showCallback?.onAdShowFail(error)
    }
}
