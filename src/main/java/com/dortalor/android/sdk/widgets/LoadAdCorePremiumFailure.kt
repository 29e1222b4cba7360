/*
 * Tells the core's listener, when one is set, that the show failed because the user is premium,
 * using the USER_PREMIUM code.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class LoadAdCorePremiumFailure(
    private val core: IKWidgetAdViewCore
) {
    operator fun invoke() {
        core.adListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
    }
}
