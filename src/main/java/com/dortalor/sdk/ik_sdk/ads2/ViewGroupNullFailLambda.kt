/*
 * Reports a VIEW_GROUP_NULL show failure, with a fixed message string, to the session's show
 * callback. Does nothing when that callback is null.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class ViewGroupNullFailLambda(private val presenter: AdSession) {
    suspend operator fun invoke() =
        presenter.showCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "1"))
}
