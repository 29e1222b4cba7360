package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

/**
 * Base of the banner loaders of one network: banners are sized from the screen; showing one hands
 * the loaded banner to the screen's listener, which places its view.
 */
abstract class ScreenMetrics(adNetwork: AdNetwork) : AdLoader2(adNetwork) {
    /** The format the loader loads for, "banner" unless a manager of another banner format names its own. */
    var adFormatName = "banner"

    override fun getAdType(): String = adFormatName

    /** Wraps a loaded banner for the cache; [adSize] is the configured size it was asked in, if any. */
    fun createBannerLoadedAd(showPriority: Int, ad: Any?, adUnit: IKAdUnitDto, adSize: IKAdSizeDto?): IKSdkBaseLoadedAd =
        createLoadedAd(showPriority, ad, adUnit).also { it.adSizeDto = adSize }

    companion object {
        /** The screen's width in pixels and its density. */
        @JvmStatic
        fun widthAndDensity(context: Context): Pair<Float, Float> {
            val metrics = context.resources.displayMetrics
            return metrics.widthPixels.toFloat() to metrics.density
        }
    }
}
