/*
 * Reports a USER_PREMIUM error through the onAdShowFail method of the holder's show callback, or
 * does nothing when no callback is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class PremiumFailNotifier(private val widget: AdHolder) {

    fun execute() {
        val error = IKAdError(IKSdkErrorCode.USER_PREMIUM)
        widget.showCallback?.onAdShowFail(error)
    }
}
