package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

/**
 * The backup interstitial's show, as the backup ad activity asks for it: the interstitial loader
 * shows its ad for [screen] over the current activity, loading one first when none is ready.
 */
object AdController {
    @JvmStatic
    fun showAd(source: String, screen: String, listener: AdShowListener) =
        AdLoader2.showAd(DisplayUtils.currentActivity(), screen, listener, true, null)
}
