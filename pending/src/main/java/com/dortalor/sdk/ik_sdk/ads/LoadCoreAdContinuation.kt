/*
 * Holds the paused state of AdManagerLoader.loadCoreAd so that the function can suspend and later
 * continue. When the awaited work completes, invokeSuspend records the result, marks the label as
 * a resume and calls loadCoreAd again with this object, which reads its saved inputs and progress
 * back from the fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation class cho coroutine, theo convention Kotlin coroutine
internal class LoadCoreAdContinuation(
    val outer: AdManagerLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * This is the resume point inside loadCoreAd. Its sign bit lets the callee tell a resumed call
     * apart from a fresh one.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Đánh dấu đang resume
        label = label or Int.MIN_VALUE
        // On a resume, loadCoreAd takes its state from this continuation, so the other arguments
        // are passed as null.
        return AdManagerLoader.loadCoreAd(
            outer, null, null, null, null, this
        )
    }
    /**
     * These fields keep loadCoreAd's inputs and working values, such as startTime and retryCount,
     * intact across each suspension.
     */
    var loader: AdManagerLoader? = null
    var androidContext: Context? = null
    var widgetDetail: IKSdkProdWidgetDetailDto? = null
    var widgetName: String? = null
    var groupName: String? = null
    var adUnit: IKAdUnitDto? = null
    var adUnitKey: String? = null
    var adView: AdManagerAdView? = null
    var fallbackAdView: AdManagerAdView? = null
    var adEventListener: AdEventListener? = null
    var placement: String? = null
    var startTime: Long = 0
    var retryCount: Int = 0
}
