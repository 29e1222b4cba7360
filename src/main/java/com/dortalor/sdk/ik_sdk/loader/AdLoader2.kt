package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Base of the per-network loaders of one ad format: loads the network's ad units into a cache of
 * loaded ads, hands out the best ready one to show, and logs each step under the loader's key.
 */
abstract class AdLoader2(val adNetwork: AdNetwork) {
    val adNetworkName: String get() = adNetwork.value

    /** True while this loader's full-screen ad is on screen: its show callbacks raise and lower it. */
    var isLoading = false
        private set

    private val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    /** The format this loader loads ("inter", "reward", "open", ...). */
    abstract fun getAdType(): String

    /** The key this loader logs and reports under: format and network. */
    open fun getAdKey(): String = getAdType() + "_" + adNetworkName

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun log(message: String) = AdLogger.log(getAdKey()) { message }

    /** Wraps an ad the network has loaded from [adUnit] for the cache. */
    fun createLoadedAd(showPriority: Int, ad: Any?, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adUnit.adUnitId, ad, adUnit.adPriority ?: 0, showPriority).also {
            it.adNetwork = adNetworkName
        }

    fun addLoadedAd(ad: IKSdkBaseLoadedAd) = synchronized(loadedAds) { loadedAds.add(ad) }

    /** The cached ads younger than [expireHours], dropping the older ones. */
    fun getLoadedAds(expireHours: Int): List<IKSdkBaseLoadedAd> = synchronized(loadedAds) {
        val oldest = System.currentTimeMillis() - expireHours * 3_600_000L
        loadedAds.filter { it.isRemove || it.lastTimeLoaded < oldest }.forEach {
            it.destroyAd()
            loadedAds.remove(it)
        }
        loadedAds.toList()
    }

    /** Whether the cache already holds [cacheSize] (at least one) fresh ads of unit priority [priority]. */
    fun isAdReady(priority: Int, cacheSize: Int, expireHours: Int): Boolean =
        getLoadedAds(expireHours).count { it.adPriority == priority } >= maxOf(cacheSize, 1)

    fun hasLoadedAd(expireHours: Int): Boolean = getLoadedAds(expireHours).isNotEmpty()

    /** [hasLoadedAd] as the managers ask it; the cache holds no separate backup ads. */
    fun hasLoadedAd(isBackup: Boolean, expireHours: Int): Boolean = hasLoadedAd(expireHours)

    /** Takes the fresh ad of the highest unit priority, then show priority, out of the cache. */
    fun awaitLoadedAd(expireHours: Int): IKSdkBaseLoadedAd? = synchronized(loadedAds) {
        getLoadedAds(expireHours).maxWithOrNull(compareBy({ it.adPriority }, { it.showPriority }))
            ?.also { loadedAds.remove(it) }
    }

    /** Loads one ad of [adUnit]; the result goes to [listener] under [getAdKey]. */
    abstract suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback,
    )

    /**
     * Loads [adUnits] from the highest priority down until one gives an ad, each ad shown with
     * [showPriority]; a unit unanswered in the load timeout fails.
     */
    open suspend fun loadAd(scope: CoroutineScope, adUnits: List<IKAdUnitDto>, screen: String, showPriority: Int, callback: AdLoadCallback) {
        var lastError = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        for (unit in adUnits.sortedByDescending { it.adPriority ?: 0 }) {
            val result = CompletableDeferred<IKSdkBaseLoadedAd?>()
            loadCoreAd(scope, unit, screen, getAdKey(), showPriority, false, object : AdLoadCallback {
                override fun onLoaded(name: String, loadedAd: IKSdkBaseLoadedAd) {
                    result.complete(loadedAd)
                }

                override fun onFailed(name: String, error: IKAdError) {
                    lastError = error
                    result.complete(null)
                }
            })
            val ad = withTimeoutOrNull(AdLoadListener.LOAD_TIMEOUT) { result.await() }
            if (ad != null) return callback.onLoaded(getAdKey(), ad)
            if (!result.isCompleted) lastError = IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT)
            if (lastError.code == IKSdkErrorCode.READY_CURRENT_AD.code) break
        }
        callback.onFailed(getAdKey(), lastError)
    }

    /** Shows the best ready ad over [activity]; the show events go to [listener]. */
    open suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        listener.logError(adNetworkName, screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    /** Shows the best ready banner or native ad of this loader for [screen]. */
    open fun showAd(scope: CoroutineScope, screen: String, scriptName: String, listener: AdEventListener) {
        scope.launch(Dispatchers.Main) {
            val ad = awaitLoadedAd(8)
                ?: return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, adNetworkName)
            showLoadedAd(ad, scriptName, screen, listener)
        }
    }

    /** Hands the banner or native ad [adReady] to [listener], which places it on screen. */
    open fun showLoadedAd(adReady: IKSdkBaseLoadedAd, scriptName: String, screen: String, listener: AdEventListener) {
        listener.onAdLoaded(adReady, AdScriptName.getShowValue(adReady.adPriority), adNetworkName)
    }

    companion object {
        /** The fresh ads [loader] holds (see [getLoadedAds]), as the managers ask for them. */
        @JvmStatic
        fun getLoadedAds(loader: AdLoader2, isBackup: Boolean, expireHours: Int): List<IKSdkBaseLoadedAd> =
            loader.getLoadedAds(expireHours)

        /** Logs that a load of [unitId] (unit priority [priority]) is about to be checked. */
        @JvmStatic
        fun trackPreLoad(loader: AdLoader2, startTime: Long, priority: Int, unitId: String, screen: String) =
            loader.log("loadCoreAd pre $screen priority=$priority unit=$unitId at $startTime")

        /** Logs that the network's load request of [unitId] starts. */
        @JvmStatic
        fun trackStartLoad(loader: AdLoader2, startTime: Long, priority: Int, unitId: String, screen: String) =
            loader.log("loadCoreAd request $screen priority=$priority unit=$unitId after ${System.currentTimeMillis() - startTime}ms")
    }
}
