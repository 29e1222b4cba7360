/*
 * Forwards a banner click to the session's click callback, if one is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.CoroutineScope

internal class CollapseBannerClickHandler(private val bannerView: AdSession) {
    suspend fun handle(scope: CoroutineScope) {
        bannerView.clickCallback?.onAdClick()
    }
}
