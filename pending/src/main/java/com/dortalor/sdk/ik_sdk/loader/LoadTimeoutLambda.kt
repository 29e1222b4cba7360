/*
 * Enforces a load timeout. After waiting request.timeoutMs, if the request has not loaded, it
 * marks the request timed out, reports LOADING_AD_TIMEOUT to the callback, and drops the callback.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Báo lỗi timeout cho callback nếu request chưa load xong sau timeoutMs.
 */
class LoadTimeoutLambda(private val request: AdLoadRequest) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        request.adRequest.adUnitId?.let { it.trim() }
        delay(request.timeoutMs)
        synchronized(coroutineScope) {
            if (!request.loaded) {
                request.timedOut = true
                request.callback?.onFailed(
                    request.adUnitId,
                    IKAdError(
                        IKSdkErrorCode.LOADING_AD_TIMEOUT
                    )
                )
                // The callback is released after the timeout report, so request.callback can no
                // longer reach it.
                request.callback = null
            }
        }
    }
}
