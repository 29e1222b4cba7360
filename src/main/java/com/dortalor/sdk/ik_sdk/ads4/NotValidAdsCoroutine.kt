/*
 * Reports a NOT_VALID_ADS_TO_SHOW failure to the optional callback, then clears the session's H5
 * view. With a null callback, only the view is cleared.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

suspend fun notifyInvalidAdsToShow(callback: FullScreenAdCallback?, session: AdSessionManager) {
    callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    session.h5View = null
}
