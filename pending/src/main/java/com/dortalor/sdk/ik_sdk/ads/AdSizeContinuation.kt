@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state for owner.resolveAdSizeOnIo. Resuming re-enters that function with this object.
 */
internal class AdSizeContinuation(
    val owner: BannerSizeProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var flags: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks this call as a resume of the suspended function
        this.flags = this.flags or Integer.MIN_VALUE
        return owner.resolveAdSizeOnIo(null, this)
    }
}
