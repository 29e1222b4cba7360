package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlin.jvm.internal.Ref

/**
 * Stores the showSplashAd result in resultRef, so the caller can read it after this coroutine finishes.
 */
class AdStartRefCoroutine(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val activity: Activity,
    private val listener: FullScreenAdCallback?,
) {
    suspend fun run() {
        resultRef.element = AdsManager.showSplashAd(activity, "start", 0L, listener)
    }
}
