/*
 * Reports a VIEW_GROUP_NULL show failure, tagged "1", to the session's show callback, if one is
 * set.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ViewGroupNullFailNotifier(
    private val session: AdSession,
) {
    fun run() {
        session.showCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "1"))
    }
}
