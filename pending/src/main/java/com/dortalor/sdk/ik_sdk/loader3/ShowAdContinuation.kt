// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader3

import android.app.Activity
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for AdDataStore.showAppOpenAd.
 */
class ShowAdContinuation(
    private val manager: AdDataStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * The call's arguments and its AdDataStore and AnalyticsAdCallback locals are saved here so
     * showAppOpenAd can restore them after resuming.
     */
    var activity: Activity? = null
    var screen: String? = null
    var callback: AdShowListener? = null
    var adManager: AdDataStore? = null
    var adCallback: AnalyticsAdCallback? = null
    var result: Any? = null
    var state: Int = 0

    /**
     * Passes null for activity, screen and callback, so those values reach the resumed call only
     * through the fields saved on this object; the sign bit of state is set first.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Integer.MIN_VALUE
        return manager.showAppOpenAd(null, null, null, this)
    }
}
