package com.dortalor.android.datasourceadapter.logging

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback

/** Fails this load under [adKey] and returns the line that logs it: [prefix] and the code. */
fun AdLoadCallback.notifyLoadFailure(adKey: String, error: IKAdError, prefix: String, code: IKSdkErrorCode): String {
    onFailed(adKey, error)
    return prefix + code
}
