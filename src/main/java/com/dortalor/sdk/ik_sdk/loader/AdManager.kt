package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base of the per-format ad managers (open, interstitial, rewarded, rewarded interstitial and the
 * widget formats): reads the format's config, loads its ads through each network's loader (AdMob,
 * Ad Manager, AppLovin MAX and the other network, Pangle) and shows the best ready one.
 */
abstract class AdManager {
    val adScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** [adScope] under the name most callers use. */
    val scope: CoroutineScope get() = adScope

    abstract fun getAdFormat(): IKAdFormat

    abstract fun getAdMobLoader(): AdLoader2?

    abstract fun getAdManagerLoader(): AdLoader2?

    abstract fun getMaxLoader(): AdLoader2?

    abstract fun getOtherLoader(): AdLoader2?

    /** The format's backup adapter: its unit loads when the config names none for a screen. */
    abstract suspend fun getAdapterConfig(): IKAdapterDto?

    /** The format's config as last read. */
    var configDto: IKSdkBaseDto? = null

    /** The format's stored config: see [readConfig]. */
    abstract suspend fun getConfigDto(): IKSdkBaseDto?

    @Volatile
    private var showing = false

    /** Whether a full-screen ad of this format is on screen. */
    fun isShowing(): Boolean = showing

    fun setShowingAd(showing: Boolean) {
        this.showing = showing
    }

    fun log(step: String, message: () -> Any?) = AdLogger.log("IK${getAdFormat().value}_controller") { "$step: ${message()}" }

    /** The stored config that [read] gives, asked up to four times 500 ms apart; else the last one read. */
    protected suspend fun readConfig(read: suspend () -> IKSdkBaseDto?): IKSdkBaseDto? {
        repeat(4) {
            read()?.let { configDto = it; return it }
            delay(500L)
        }
        return configDto
    }

    fun getLoader(adNetwork: String?): AdLoader2? = when (adNetwork) {
        AdNetwork.AD_MOB.value -> getAdMobLoader()
        AdNetwork.AD_MANAGER.value -> getAdManagerLoader()
        AdNetwork.AD_MAX.value -> getMaxLoader()
        AdNetwork.AD_PAG.value -> getOtherLoader()
        else -> null
    }

    private fun loaders(): List<AdLoader2> = listOfNotNull(getAdMobLoader(), getAdManagerLoader(), getMaxLoader(), getOtherLoader())

    /**
     * The enabled adapters of the config for [screen]: those labelled with the screen, else the
     * "start" ones, by show priority from the highest down.
     */
    suspend fun getScreenAdapters(screen: String): List<IKAdapterDto>? {
        val adapters = getConfigDto()?.adapters?.filter { it.enable != false } ?: return null
        return adapters.filter { it.label == screen }.ifEmpty { adapters.filter { it.label == "start" } }
            .sortedByDescending { it.showPriority ?: 0 }
    }

    /** Loads ads of this format for [screen]; [listener] hears once whether one is ready. */
    fun loadAd(screen: String, listener: AdLoadListener?) {
        adScope.launch {
            val error = loadAds(screen)
            if (error == null) listener?.onAdLoaded() else listener?.onAdLoadFail(error)
        }
    }

    /**
     * Loads the screen's adapters (all at once with load mode "para", else one after another
     * until one gives an ad); with none, the backup adapter. Returns the failure, or null.
     */
    suspend fun loadAds(screen: String): IKAdError? {
        if (!PremiumChecker.canLoadAd()) return IKAdError(IKSdkErrorCode.USER_PREMIUM)
        val adapters = getScreenAdapters(screen).orEmpty()
            .ifEmpty { listOfNotNull(getAdapterConfig()?.takeIf { it.enable != false }) }
        if (adapters.isEmpty()) return IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        log("loadAd") { "$screen, ${adapters.size} adapters" }
        if (configDto?.loadMode == "para") {
            val errors = adapters.map { adScope.async { loadAdapter(it, screen) } }.awaitAll()
            return if (errors.any { it == null }) null else errors.first()
        }
        var error: IKAdError? = null
        for (adapter in adapters) {
            error = loadAdapter(adapter, screen) ?: return null
        }
        return error
    }

    /** Loads one adapter's units through its network's loader; an ad already ready counts as loaded. */
    suspend fun loadAdapter(adapter: IKAdapterDto, screen: String): IKAdError? {
        val loader = getLoader(adapter.adNetwork) ?: return IKAdError(IKSdkErrorCode.AD_NETWORK_NULL)
        val units = adapter.adData?.takeIf { it.isNotEmpty() } ?: listOfNotNull(adapter.single)
        val result = CompletableDeferred<IKAdError?>()
        loader.loadAd(adScope, units, screen, adapter.showPriority ?: 0, object : AdLoadCallback {
            override fun onLoaded(name: String, loadedAd: IKSdkBaseLoadedAd) {
                result.complete(null)
            }

            override fun onFailed(name: String, error: IKAdError) {
                result.complete(error.takeIf { it.code != IKSdkErrorCode.READY_CURRENT_AD.code })
            }
        })
        return result.await()
    }

    /** The network, unit priority and show priority of each fresh ad the loaders hold. */
    fun getReadyPriorities(expireHours: Int = 8): ArrayList<SDKAdPriorityDto> = ArrayList(loaders().flatMap { loader ->
        loader.getLoadedAds(expireHours).map { SDKAdPriorityDto(loader.adNetworkName, it.adPriority, it.showPriority) }
    })

    fun hasReadyAd(expireHours: Int = 8): Boolean = loaders().any { it.hasLoadedAd(expireHours) }

    /** The loader to show from: among the ads of the highest unit priority, the one of the highest show priority. */
    fun getReadyLoader(expireHours: Int = 8): AdLoader2? {
        val priorities = getReadyPriorities(expireHours)
        val top = priorities.maxOfOrNull { it.adPriority } ?: return null
        return getLoader(priorities.filter { it.adPriority >= top }.maxByOrNull { it.showPriority }?.adNetwork)
    }

    /** Shows the best ad younger than [expireHours] over [activity]; [reporter] hears the show's events. */
    suspend fun showReadyAd(activity: Activity, screen: String, reporter: AdEventReporter, expireHours: Int = 8) {
        val loader = getReadyLoader(expireHours)
            ?: return reporter.logError("", screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        log("showAds") { "$screen, process show adNetwork=${loader.adNetworkName}" }
        loader.showAd(adScope, activity, screen, reporter)
    }

    /** Hands the best ready banner or native ad to [listener], which places it on screen. */
    fun showAvailableAd(screen: String, listener: AdEventListener) {
        val loader = getReadyLoader()
            ?: return listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), AdScriptName.getShowValue(), "unknown")
        loader.showAd(adScope, screen, AdScriptName.getShowValue(), listener)
    }

    /** Loads [screen]'s ads, then shows the best one: the widget formats' load and show. */
    fun loadAndShowAd(screen: String, listener: AdEventListener) {
        adScope.launch {
            val error = if (hasReadyAd()) null else loadAds(screen)
            if (error != null && !hasReadyAd()) return@launch listener.onAdShowFail(error, AdScriptName.getShowValue(), "unknown")
            showAvailableAd(screen, listener)
        }
    }

    /** Ends the wait of a show ([job]) once the ad has answered. */
    fun cancelJob(job: Job?) {
        job?.cancel()
    }

    companion object {
        /** When the last full-screen ad was closed, in milliseconds since the epoch. */
        @Volatile
        @JvmStatic
        var lastDismissTime = 0L

        fun cancelJob(job: Job?) {
            job?.cancel()
        }
    }
}
