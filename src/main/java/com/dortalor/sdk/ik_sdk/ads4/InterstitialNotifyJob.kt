/*
 * Reports a shown ad to the listener with the given type and the fixed tag "inter". It does
 * nothing when the listener is null.
 */
package com.dortalor.sdk.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.callback.AdListener2

class InterstitialNotifyJob(
    val listener: AdListener2?,
    val adType: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsShowed(adType, "inter")
    }
}
