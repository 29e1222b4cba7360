package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

/**
 * Forwards the load-start report to AdLoader2, with the given start time, index, unit id and
 * screen, then asks AdMob for the interstitial of that unit.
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
    AdLoader2.trackStartLoad(loader, timeout, index, placement, preloadTime)
    InterstitialAd.load(context, placement, adRequest, callback)
}
