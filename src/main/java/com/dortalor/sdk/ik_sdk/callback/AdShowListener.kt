/*
 * Callbacks for showing an ad, including a suspending wait on ad load.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

interface AdShowListener {
    fun onAdShowFail(error: IKAdError)
    fun onAdDismiss()
    suspend fun awaitAdLoad(delay: Int)
    fun onAdStateChanged(state: Int)
}
