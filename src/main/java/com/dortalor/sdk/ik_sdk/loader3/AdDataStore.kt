package com.dortalor.sdk.ik_sdk.loader3

import com.dortalor.sdk.ik_sdk.adloader.AdFlags
import com.dortalor.sdk.ik_sdk.adloader.AppOpenAdController
import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.ads6.AdMobLoader
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.pangle.PagAppOpenLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup.OpenConfigFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The SDK's app-open manager: loads the "open" config's units through the AdMob, AppLovin MAX and Pangle
 * app-open loaders and shows the best ready one.
 */
object AdDataStore : AdManager() {
    @JvmStatic
    val instance: AdDataStore get() = this

    private val mobLoader by lazy { AdMobLoader() }

    private val pagLoader by lazy { if (PangleHelper.isPangleAvailable()) PagAppOpenLoader() else null }

    private val maxLoader by lazy { AppOpenAdController() }

    override fun getAdFormat() = IKAdFormat.OPEN

    override fun getAdMobLoader() = mobLoader

    override fun getAdManagerLoader(): AdLoader2? = null

    override fun getMaxLoader(): AdLoader2? = maxLoader.takeIf { AdFlags.isMaxAvailable }

    override fun getOtherLoader() = pagLoader

    override suspend fun getAdapterConfig() = OpenConfigFetcher.fetch()

    override suspend fun getConfigDto() = readConfig { AdRepository.getOpenDto() }

    fun hasAd(): Boolean = hasReadyAd(4)

    /** True once an app-open ad is ready; loads the "start" ones first when none is. */
    suspend fun awaitHasAd(): Boolean = hasAd() || loadAds("start") == null

    /** Shows the ready app-open ad over [activity] for [screen]; the listener hears how it went. */
    fun showAd(activity: Activity, screen: String, listener: AdShowListener) {
        if (AdsManager.isAnOtherAdsShowing()) return listener.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
        adScope.launch(Dispatchers.Main) {
            showReadyAd(activity, screen, ShowAdCallback(Ref.ObjectRef(), LoggingAdCallback(AnalyticsAdCallback(listener, screen), listener, screen), activity), 4)
        }
    }
}
