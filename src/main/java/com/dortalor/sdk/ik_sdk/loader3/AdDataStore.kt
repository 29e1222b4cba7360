package com.dortalor.sdk.ik_sdk.loader3

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.config.BackupAdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad kept for screens: loaded from the open unit of the ad config, shown once.
 */
object AdDataStore {
    private const val TAG = "IKAppOpenAd"

    @Volatile
    private var loadedAd: AppOpenAd? = null

    fun hasAd(): Boolean = loadedAd != null

    /** True once an app-open ad is ready; loads one first when none is. */
    suspend fun awaitHasAd(): Boolean {
        if (loadedAd != null) return true
        val context = AdsManager.appContext ?: return false
        val unitId = BackupAdConfig.unitFor(IKAdFormat.OPEN)?.adUnitId ?: return false
        AdLogger.log(TAG) { "load" }
        loadedAd = AdsManager.loadAppOpenAd(context, unitId).getOrNull()
        return loadedAd != null
    }

    /** Shows the ready app-open ad over [activity] for [screen]; the listener hears how it went. */
    fun showAd(activity: Activity, screen: String, listener: AdShowListener) {
        val ad = loadedAd ?: return listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        if (AdsManager.isAnOtherAdsShowing()) return listener.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
        loadedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AdsManager.showingFormat = IKAdFormat.OPEN
                listener.onAdStateChanged(1)
            }

            override fun onAdDismissedFullScreenContent() {
                AdsManager.showingFormat = null
                listener.onAdDismiss()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdsManager.showingFormat = null
                listener.onAdShowFail(IKAdError(adError))
            }
        })
        AdLogger.log(TAG) { "show $screen" }
        ad.show(activity)
    }
}
