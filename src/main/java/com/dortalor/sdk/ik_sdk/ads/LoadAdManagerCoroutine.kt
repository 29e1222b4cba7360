package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

internal suspend fun AdManagerInterstitialListener.loadAdManagerCoroutine(
    startTime: Long,
    adPriority: Int,
    unitId: String,
    requestId: String,
    context: Context,
    adRequest: AdManagerAdRequest,
    loadCallback: AdManagerInterstitialLoadCallback
) {
    // Records the load start for requestId, timed from startTime, then asks Ad Manager for the interstitial.
    AdLoader2.trackStartLoad(this, startTime, adPriority, unitId, requestId)
    AdManagerInterstitialAd.load(context, unitId, adRequest, loadCallback)
}
