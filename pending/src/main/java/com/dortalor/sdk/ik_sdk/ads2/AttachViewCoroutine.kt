/*
 * Replaces whatever is in the session's container with the given ad view and reports the outcome
 * through the callbacks. On success it launches follow-up tasks on the session's scope.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.launchTask
import kotlinx.coroutines.delay

internal suspend fun attachViewToContainer(
    owner: AdSession,
    view: View,
    onSuccess: () -> Unit,
    onFailure: (IKAdError) -> Unit,
    ad: IKSdkBaseLoadedAd
) {
    val result = runCatching {
        if (owner.loadedAd?.isDisplayAdView() != true) {
            owner.loadedAd?.isBackup()
        }
        // A null container makes requireNotNull throw. The runCatching turns that, or any error
        // from removing or adding views, into a VIEW_GROUP_NULL failure instead of a crash.
        val container = requireNotNull(owner.container)
        container.removeAllViewsInLayout()
        container.addView(view)
    }.onFailure {
        onFailure(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "7"))
    }
    if (result.isSuccess) {
        onSuccess()
        owner.scope.launchTask {
            // prepare gets the ad held before this call. The new ad only replaces it in loadedAd
            // after the 500 ms delay.
            owner.prepare(owner.loadedAd)
            delay(500L)
            owner.loadedAd = ad
        }
        owner.scope.launchTask {
            if (owner.shouldRelease) {
                owner.releaseInternal()
            }
        }
    }
}
