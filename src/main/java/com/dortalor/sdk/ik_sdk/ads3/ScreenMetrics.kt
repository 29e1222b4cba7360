package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the banner loaders of one network: banners are sized from the screen, and showing one
 * hands the loaded banner to the screen's [AdEventListener], which places its view.
 */
abstract class ScreenMetrics(adNetwork: AdNetwork) : AdLoader2(adNetwork) {
    override fun getAdType(): String = "banner"

    /** Wraps a loaded banner for the cache; [adSize] is the configured size it was asked in, if any. */
    fun createBannerLoadedAd(showPriority: Int, ad: Any?, adUnit: IKAdUnitDto, adSize: IKAdSizeDto?): IKSdkBaseLoadedAd =
        createLoadedAd(showPriority, ad, adUnit)

    /** Shows the best ready banner of this loader for [screen]. */
    open fun showAd(scope: CoroutineScope, screen: String, scriptName: String, listener: AdEventListener) {
        listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), screen, networkName)
    }

    /** Hands [adReady] to [listener] to be placed on screen. */
    abstract fun showLoadedAd(adReady: IKSdkBaseLoadedAd, screen: String, scriptName: String, listener: AdEventListener)

    companion object {
        /** The screen's width in pixels and its density. */
        @JvmStatic
        fun widthAndDensity(context: Context): Pair<Float, Float> {
            val metrics = context.resources.displayMetrics
            return metrics.widthPixels.toFloat() to metrics.density
        }
    }
}
