/*
 * Reports a view-group-not-visible show failure to the holder's show callback.
 */
package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class ShowFailNotVisibleNotifier(private val owner : AdHolder) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Skipped silently when no show callback is set.
        owner.showCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "4"))
    }
}
