/*
 * Shows a ready app open ad for an AdMobLoader. It waits for a loaded entry, attaches a paid-event
 * listener and an AppOpenFullScreenCallback built from that entry, then shows the ad on the given
 * activity.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads6.AdMobLoader
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter

suspend fun AdMobLoader.show(listener: AdEventReporter, adUnitId: String, activity: Activity?) {
    // awaitLoadedAd(4) must yield an entry holding an ad. Otherwise the failure is reported before
    // logging and the function returns.
    val readyAd = awaitLoadedAd(4)
    // The entry's ad must be an AppOpenAd or null; any other type throws ClassCastException here.
    val ad = readyAd?.loadedAd as AppOpenAd?

    if (readyAd == null || ad == null) {
        listener.logError(
            getAdKey(),
            adUnitId,
            AdScriptName.getShowValue(),
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
        log("not valid Ad")
        return
    }
    (readyAd.loadedAd as AppOpenAd?)?.onPaidEventListener =
        createPaidEventListener(readyAd.loadedAd as AppOpenAd?, adUnitId)
    log("showAd start show")
    (readyAd.loadedAd as AppOpenAd?)?.setFullScreenContentCallback(
        AppOpenFullScreenCallback(this, listener, adUnitId, readyAd)
    )
    // Listeners are attached before this check, so a null activity leaves them on an unshown ad
    // and reports NOT_VALID_ADS_TO_SHOW.
    if (activity != null) {
        ad.show(activity)
    } else {
        log("not valid activity")
        listener.logError(
            getAdKey(),
            adUnitId,
            AdScriptName.getShowValue(),
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }
}
