/*
 * Tells only the secondary callback that showing failed because the user is premium, using a new
 * USER_PREMIUM error.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class NotifyPremiumFail(private val presenter: AdSession) {
    operator fun invoke() {
        val error = IKAdError(IKSdkErrorCode.USER_PREMIUM)
        this.presenter.secondaryCallback?.onAdShowFail(error)
    }
}
