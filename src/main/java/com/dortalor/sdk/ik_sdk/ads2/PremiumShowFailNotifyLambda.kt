/*
 * Reports the same USER_PREMIUM failure as the premium variant, but to the session's show
 * callback. A null callback makes this a no-op.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class PremiumShowFailNotifyLambda(private val presenter: AdSession) {
    suspend operator fun invoke() = presenter.showCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
}
