/*
 * Reports a USER_PREMIUM show failure to the session's premium callback, not its show callback. A
 * null premium callback makes this a no-op.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class PremiumShowFailLambda(private val presenter: AdSession) {
    suspend operator fun invoke() = presenter.premiumCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
}
