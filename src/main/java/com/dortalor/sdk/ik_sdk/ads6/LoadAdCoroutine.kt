/*
 * A suspendable step that begins an app-open ad load; the result arrives later in the supplied
 * AppOpenLoadCallback, not as invoke's return value.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

class LoadAdCoroutine(
    private val loader: AdMobLoader,
    private val startTime: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val placement: String,
    private val context: Context,
    private val request: AdRequest,
    private val callback: AppOpenLoadCallback,
) {
    /** Logs the request start with AdLoader2, then asks AdMob for the app-open ad. */
    suspend operator fun invoke() {
        AdLoader2.trackStartLoad(loader, startTime, priority, adUnitId, placement)
        // Returns at once; AdMob reports success or failure asynchronously to callback.
        AppOpenAd.load(context, adUnitId, request, callback)
    }
}
