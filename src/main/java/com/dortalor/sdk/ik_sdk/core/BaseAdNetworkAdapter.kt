package com.dortalor.sdk.ik_sdk.core

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.CoroutineScope

/**
 * Base of a network loader that loads one unit for a screen's widget and hands the loaded ad
 * straight to the widget's listener (the collapsible banner's Ad Manager loader).
 */
abstract class BaseAdNetworkAdapter(val adNetwork: AdNetwork) {
    val adNetworkName: String get() = adNetwork.value

    /** The format this loader loads for. */
    open fun getNetworkName(): String = adNetworkName

    val adFormat: IKAdFormat? get() = IKAdFormat.entries.firstOrNull { it.value == getNetworkName() }

    fun log(message: String) = AdLogger.log(getNetworkName() + "_" + adNetworkName) { message }

    /** The banner's size: the standard banner, as the AdMob collapsible banner is asked. */
    fun buildAdSize(context: Context, adType: String?): AdSize = AdSize.BANNER

    fun trackLoadFail(startTime: Long, priority: Int, unitId: String, scriptName: String, message: String?, code: String) =
        AdRevenueTracker.trackAdLoad(startTime, priority, getNetworkName(), unitId, adNetworkName, "failed", "",
            "script_name" to scriptName, "message" to message.orEmpty(), "error_code" to code)

    abstract suspend fun loadAd(scope: CoroutineScope, adData: IKAdUnitDto, screen: String, scriptName: String,
        priority: Int, isCacheAd: Boolean, listener: AdLoadCallback)

    abstract fun showAd(scope: CoroutineScope, screen: String, scriptName: String, listener: AdEventListener)

    abstract fun showLoadedAd(adReady: IKSdkBaseLoadedAd, screen: String, scriptName: String, listener: AdEventListener)

    /** Loads [adData] for the widget [widgetDetail] of [placement]; [listener] hears the loaded ad and its events. */
    abstract suspend fun loadCoreAd(adData: IKAdUnitDto, widgetDetail: IKSdkProdWidgetDetailDto, placement: String,
        listener: AdEventListener)
}
