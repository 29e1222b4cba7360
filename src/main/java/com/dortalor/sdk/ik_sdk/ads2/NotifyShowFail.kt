/*
 * Passes the error given at construction to the primary callback's show-failure handler, doing
 * nothing when none is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class NotifyShowFail(
    private val presenter: AdSession,
    private val error: IKAdError
) {
    operator fun invoke() {
        presenter.primaryCallback?.onAdShowFail(error)
    }
}
