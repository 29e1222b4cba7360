package com.dortalor.android.sdk.data.dto.sdk

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import java.util.UUID

/**
 * One ad that a network has loaded: the unit it came from, the network's ad object, its load and
 * show priorities and when it was loaded. isRemove marks an ad that was taken out of the cache.
 */
class IKSdkBaseLoadedAd(
    var adUnitId: String?,
    var loadedAd: Any?,
    val adPriority: Int,
    val showPriority: Int = 0,
    var lastTimeLoaded: Long = System.currentTimeMillis(),
    val uuid: String? = UUID.randomUUID().toString(),
) {
    var isRemove: Boolean = false
    var isDisplayAdView: Boolean = false
    var adNetwork: String? = null
    var adFormat: IKAdFormat? = null

    /** The configured size a banner was asked in, if any. */
    var adSizeDto: com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto? = null

    /** Told of the clicks and impressions of this ad while a screen shows it. */
    var listener: AdEventTracker? = null

    /** The holder whose tracker a MAX ad's own show events go to. */
    var listener2: com.dortalor.sdk.ik_sdk.callback.AdEventHolder? = null

    /** Destroys the network's ad object held here, for the kinds that have one to destroy. */
    fun destroyAd() {
        when (val ad = loadedAd) {
            is NativeAd -> ad.destroy()
            is AdView -> ad.destroy()
            is com.applovin.mediation.ads.MaxAdView -> ad.destroy()
            is com.dortalor.sdk.ik_sdk.adloader.NativeMaxAdHolder -> ad.loader.destroy(ad.adData)
        }
    }
}
