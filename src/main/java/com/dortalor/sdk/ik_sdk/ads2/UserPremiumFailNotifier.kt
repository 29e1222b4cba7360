/*
 * Sends a USER_PREMIUM show failure to the session's show callback, doing nothing when that
 * callback is null.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class UserPremiumFailNotifier(
    private val session: AdSession,
) {
    fun run() {
        session.showCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
    }
}
