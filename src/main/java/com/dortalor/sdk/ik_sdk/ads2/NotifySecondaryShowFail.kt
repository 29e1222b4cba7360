/*
 * Passes the error given at construction to the secondary callback's show-failure handler; nothing
 * happens when it is unset.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class NotifySecondaryShowFail(
    private val presenter: AdSession,
    private val error: IKAdError
) {
    operator fun invoke() {
        this.presenter.secondaryCallback?.onAdShowFail(error)
    }
}
