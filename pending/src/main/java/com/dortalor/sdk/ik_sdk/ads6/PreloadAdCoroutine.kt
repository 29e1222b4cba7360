package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

/**
 * Only forwards the load-start report to AdLoader2, with the given timeout, index, placement and
 * preload time.
 */
internal suspend fun preloadAdCoroutine(
    loader: AdController,
    timeout: Long,
    index: Int,
    placement: String,
    preloadTime: String,
    context: Context,
    adRequest: AdRequest,
    callback: InterstitialLoadCallback
) {
    AdLoader2.onLoadStart(loader, timeout, index, placement, preloadTime)
}
