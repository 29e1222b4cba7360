/*
 * Reports a premium-user show failure to the holder's show callback.
 */
package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class ShowFailPremiumNotifier(
    private val owner: AdHolder,
) {

    suspend operator fun invoke(c: CoroutineScope) {
        // Built with no message; a null callback skips the call.
        owner.showCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
    }
}
