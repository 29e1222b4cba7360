package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Notifies the show callback that the container view is null.
 */
internal class NotifyViewGroupNullCoroutine(
    private val banner: AdHolder
) {
    suspend operator fun invoke() {
        // Skipped when no show callback is set. The error carries VIEW_GROUP_NULL.
        banner.showCallback?.onAdShowFail(
            IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "1")
        )
    }
}
