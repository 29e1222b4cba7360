/*
 * Shows a cached native ad for AdManagerAdapter2; showAdFromCache creates this task and launches
 * it on the main dispatcher. It reads getCachedAd(8), and a NativeAd entry goes to showLoadedAd,
 * which attaches revenue tracking and the show callback. When the cache is empty or the entry
 * holds no ad, the listener gets NOT_VALID_ADS_TO_SHOW along with the script name.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class ShowNativeCachedAd(
    private val owner: AdManagerAdapter2,
    private val scriptName: String,
    private val screen: String,
    private val showAdListener: AdEventListener
) {
    suspend fun showCachedAd(): Unit {
        val cachedAd = owner.getCachedAd(8) as IKSdkBaseLoadedAd?
        val nativeAd = cachedAd?.loadedAd as NativeAd?
        if (nativeAd != null) {
            owner.log("showAd cache1")
            owner.showLoadedAd(cachedAd, scriptName, screen, showAdListener)
        } else {
            showAdListener.onShowFailed(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                scriptName,
                owner.adNetworkName
            )
        }
    }
}
