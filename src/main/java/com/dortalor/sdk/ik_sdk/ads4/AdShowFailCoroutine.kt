/*
 * Forwards a show-failure error to the callback, doing nothing when the callback is null.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

fun adShowFailCoroutine(callback: FullScreenAdCallback?, error: IKAdError) {
    callback?.onAdsShowFail(error)
}
