/*
 * Carries AdManagerAdapter.loadAd across its suspensions; the saved fields hold the adapter, ad
 * unit, callback, request id, context and counters that must outlive a pause, and invokeSuspend
 * re-enters loadAd with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of AdManagerAdapter.loadAd; holds the values kept across its suspension points.
internal class LoadManagerContinuation(
    @JvmField val host: AdManagerAdapter,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var savedAdapter: AdManagerAdapter? = null

    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedAdUnitId: String? = null

    @JvmField
    var savedCallback: AdLoadCallback? = null

    @JvmField
    var savedRequestId: String? = null

    @JvmField
    var savedContext: Context? = null

    @JvmField
    var savedIndex: Int = 0

    @JvmField
    var savedFlag: Int = 0

    @JvmField
    var savedTime: Long = 0L

    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Integer.MIN_VALUE
        // The null, 0 and false arguments are not the caller's inputs; on re-entry loadAd works
        // from the values stored in this object.
        return host.loadAd(null, null, null, null, 0, false, null, this)
    }
}
