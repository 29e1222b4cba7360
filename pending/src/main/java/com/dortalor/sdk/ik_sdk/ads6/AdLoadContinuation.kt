/*
 * Holds the paused state of AdRequestManager.loadAd so it can suspend and later continue. Its
 * fields keep the request's inputs, views, timing and retry count between steps. When the awaited
 * work finishes, invokeSuspend stores the outcome and calls loadAd again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdView
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AdLoadContinuation(
    val owner: AdRequestManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var loader: AdRequestManager? = null
    var adUnit: IKAdUnitDto? = null
    var widgetDetail: IKSdkProdWidgetDetailDto? = null
    var unitId: String? = null
    var listener: AdEventListener? = null
    var requestId: String? = null
    var adType: String? = null
    var source: String? = null
    var context: Context? = null
    var bannerView: AdView? = null
    var pendingView: AdView? = null
    var startTime: Long = 0
    var retryCount: Int = 0
    /**
     * Outcome of the latest awaited step. It is replaced on every resume and starts as a
     * successful null.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Step marker that loadAd reads to choose where to continue. Its sign bit is set on each
     * resume.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit tells loadAd that it is being resumed rather than called fresh
        label = label or Int.MIN_VALUE
        // The four nulls stand in for loadAd's regular parameters, and this object is passed as
        // the continuation.
        return owner.loadAd(null, null, null, null, this)
    }
}
