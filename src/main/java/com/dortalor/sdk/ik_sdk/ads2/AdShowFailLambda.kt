/*
 * Reports a fixed error to the session's show callback; does nothing when that callback is null.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdShowFailLambda(private val presenter: AdSession, private val error: IKAdError) {
    suspend operator fun invoke() = presenter.showCallback?.onAdShowFail(error)
}
