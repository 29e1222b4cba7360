package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal suspend fun AdManagerInterstitialListener.loadAdManagerCoroutine(
    startTime: Long,
    adPriority: Int,
    unitId: String,
    requestId: String,
    context: Context,
    adRequest: AdManagerAdRequest,
    loadCallback: AdManagerInterstitialLoadCallback
) {
    // Records the load start for requestId, timed from startTime.
    trackLoadStart(startTime, adPriority, unitId, requestId)
}
