/*
 * Picks, loads and shows native full-screen ads for a screen, using up to four ad sources: AdMob,
 * Ad Manager, and, when available at first use, Max and Pangle. It does this as the
 * AdRequestManager for the NATIVE_FULL format. One showAdsCollapse entry point runs
 * showAdWithLoad, which goes through loadAndShowAd to try each enabled adapter of the screen in
 * order until one shows, then falls back to showBackupAd. The other entry point loads a single
 * backup ad and only reports whether it loaded. showBackupAd shows whatever present source already
 * holds a ready ad, and CompletableDeferred turns loader callbacks into suspending steps that wait
 * for the first callback.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads6.AdMobCoreLoader
import com.dortalor.sdk.ik_sdk.ads.AdManagerCoreLoader
import com.dortalor.sdk.ik_sdk.adloader.AdFlags
import com.dortalor.sdk.ik_sdk.adloader.AdLoadManager
import com.dortalor.sdk.ik_sdk.pangle.PagAdNetwork
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.callback.AdCallback
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.ads2.NativeAdListener
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdRequestManager
import com.dortalor.sdk.ik_sdk.coroutines.AdAvailableCallback
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.utils.NetworkUtils
import com.dortalor.sdk.ik_sdk.utils.SdkLogger
import com.dortalor.sdk.ik_sdk.utils.launchWithSupervisorJob

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object NativeFullScreenController : AdRequestManager() {
    /**
     * Evaluated once, on first access: if AdFlags.isEnabled is false at that moment, this stays
     * null for the life of the object, and every branch below treats Max as having no ads.
     */
    private val adMaxSource by lazy { if (AdFlags.isEnabled) AdLoadManager() else null }
    private val adMobSource by lazy { AdMobCoreLoader() }
    private val adManagerSource by lazy { AdManagerCoreLoader() }
    /**
     * Same rule as the Max source: Pangle availability is read once, and a null source means
     * Pangle is skipped everywhere below.
     */
    private val pagSource by lazy { if (PangleHelper.isPangleAvailable()) PagAdNetwork() else null }

    private val nativeFullFormat = IKAdFormat.NATIVE_FULL

    override fun getAdFormat(): IKAdFormat {
        return nativeFullFormat
    }

    override fun getAdMaxSource(): AdLoader2? {
        return adMaxSource
    }

    override fun getAdMobSource(): AdLoader2? {
        return adMobSource
    }

    override fun getAdManagerSource(): AdLoader2? {
        return adManagerSource
    }

    override fun getPagSource(): AdLoader2? {
        return pagSource
    }

    override suspend fun fetchAdapters(): IKAdapterDto? {
        // The backup adapter is read on Dispatchers.Default; a null result makes
        // loadSingleBackupAd give up.
        return withContext(Dispatchers.Default) { AdConfigStore.getBackupAdapter() }
    }

    // Polls the stored config up to 4 times, 500 ms apart, before falling back to the cached one
    override suspend fun loadBackupAd(): IKSdkBaseDto? {
        repeat(4) {
            val dto = AdRepository.getNativeFullScreenConfig()
            if (dto != null) {
                fullAd = dto
                return dto
            }
            delay(500L)
        }
        // Reached after four null polls, which is about 2 s of delays in total; the last stored
        // fullAd is returned, and it may itself be null.
        return fullAd
    }

    /**
     * Builds a flat list in the fixed network order AdMob, Ad Manager, Max, Pangle, asking each
     * for at most 8 loaded ads. For example, 2 AdMob ads and 1 Pangle ad give three entries with
     * AdMob first.
     */
    internal suspend fun getAdPriorities(checkValid: Boolean): ArrayList<SDKAdPriorityDto> {
        val result = ArrayList<SDKAdPriorityDto>()
        addAdPriority(checkValid, result, AdNetwork.AD_MOB, 8)
        addAdPriority(checkValid, result, AdNetwork.AD_MANAGER, 8)
        addAdPriority(checkValid, result, AdNetwork.AD_MAX, 8)
        addAdPriority(checkValid, result, AdNetwork.AD_PAG, 8)
        return result
    }

    private suspend fun addAdPriority(
        checkValid: Boolean,
        result: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        count: Int
    ) {
        // Unknown networks and absent optional sources add an empty list instead of failing.
        val ads: List<IKSdkBaseLoadedAd<*>> = when (network) {
            AdNetwork.AD_MOB -> adMobSource.getLoadedAds(checkValid, count)
            AdNetwork.AD_MANAGER -> adManagerSource.getLoadedAds(checkValid, count)
            AdNetwork.AD_MAX -> adMaxSource?.getLoadedAds(checkValid, count) ?: emptyList()
            AdNetwork.AD_PAG -> pagSource?.getLoadedAds(checkValid, count) ?: emptyList()
            else -> emptyList()
        }
        // Stops at the first entry that holds no loaded ad
        for (item in ads) {
            val ad = runCatching { item }.getOrNull() ?: break
            if (ad.loadedAd == null) break
            // Each entry keeps the network's string value with the ad's own load and show
            // priorities; result is appended in place, so call order sets list order.
            result.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }

    /**
     * Checks sources in the same order as showBackupAd and returns on the first ready one, so
     * later sources are not queried. The result is false only when every present source has no ad
     * ready.
     */
    suspend fun showAdsCollapseAvailable(forceCheck: Boolean): Boolean {
        if (adMobSource.isAdReady(false, 8)) {
            return true
        }
        if (adManagerSource.isAdReady(false, 8)) {
            return true
        }
        if (adMaxSource?.isAdReady(false, 8) == true) {
            return true
        }
        return pagSource?.isAdReady(false, 8) == true
    }

    private suspend fun loadSingleBackupAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto
    ): AdSession? {
        SdkLogger.log("IKNativeFullScreenController_") { "loadSingleBackupAd" }
        val showTag = AdScriptName.getShowValue()
        // Only an explicit false disables the backup; a null enableBackup lets the load go ahead.
        if (itemAds.enableBackup == false) {
            SdkLogger.log("IKNativeFullScreenController_") { "loadSingleBackupAd onAdShowFail_ disable backup" }
            return null
        }
        if (!SdkConfig.isAvailable) {
            SdkLogger.log("IKNativeFullScreenController_") { "loadSingleBackupAd onAdShowFail_ disable backup" }
            return null
        }
        val adapter = fetchAdapters()
        if (adapter == null || !adapter.enable) {
            SdkLogger.log("IKNativeFullScreenController_") { "loadSingleBackupAd onAdShowFail_ network invalid" }
            return null
        }
        val adUnit = getAdUnit(adapter) ?: return null
        // Only Max and Pangle adapters can serve this backup load; any other network value, or a
        // source that was never created, ends with null.
        val session: AdSession? = when (adapter.adNetwork) {
            AdNetwork.AD_MAX.value -> adMaxSource
            AdNetwork.AD_PAG.value -> pagSource
            else -> null
        }
        if (session == null) {
            SdkLogger.log("IKNativeFullScreenController_") { "loadSingleBackupAd onAdShowFail" }
            return null
        }
        SdkLogger.log("IKNativeFullScreenController_") { "loadSingleBackupAd loadSingleAdTimeout" }
        // The deferred keeps the first callback's value, and later complete calls are ignored.
        // await suspends until the loader calls back.
        val loaded = CompletableDeferred<AdSession?>()
        session.loadAd(controllerScope, screen, adUnit, showTag, false, object : NativeFullLoadCallback {
            override fun onAdLoaded() {
                loaded.complete(session)
            }

            override fun onAdLoadFail(error: IKAdError) {
                loaded.complete(null)
            }
        })
        return loaded.await()
    }

    private suspend fun loadAndShowAd(
        screen: String,
        adListener: AdEventListener,
        itemAds: IKSdkProdWidgetDetailDto,
        adError: IKAdError
    ) {
        val showTag = AdScriptName.getShowValue()
        SdkLogger.log("IKNativeFullScreenController_") { "loadAndShowAd" }
        // Without network or GMS, the caller's adError is reported at once and no config is
        // polled.
        if (!NetworkUtils.isNetworkOrGmsAvailable()) {
            adListener.onAdShowFail(adError, showTag, "unknown")
            SdkLogger.log("IKNativeFullScreenController_") { "loadAndShowAd_ onAdShowFail_ $adError" }
            return
        }
        // May take about 2 s when no stored config exists yet, because loadBackupAd polls before
        // returning.
        val config = loadBackupAd()
        val configAdapters = config?.adapters
        // With no adapters in the config, control goes to showBackupAd, which can only show an ad
        // some source already holds.
        if (configAdapters.isNullOrEmpty()) {
            showBackupAd(screen, itemAds, adError, adListener)
            SdkLogger.log("IKNativeFullScreenController_") {
                "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
            }
            return
        }
        // Adapters whose disableLoadAndShow is null are kept; only an explicit true removes them.
        val adapters = getScreenAdapters(screen)?.filter { it.disableLoadAndShow != true }
        if (adapters.isNullOrEmpty()) {
            showBackupAd(screen, itemAds, adError, adListener)
            return
        }
        val readyAdapters = withContext(Dispatchers.Default) {
            adapters.filter { it.enable }
        }
        if (readyAdapters.isEmpty()) {
            showBackupAd(screen, itemAds, adError, adListener)
            SdkLogger.log("IKNativeFullScreenController_") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }
        // Adapters are tried one after another on the main thread, each awaited before the next.
        // For [A disabled, B without ad unit, C], A was filtered out above, B is skipped, and only
        // C is loaded and shown.
        withContext(Dispatchers.Main) {
            for (adapter in readyAdapters) {
                val adUnit = getAdUnit(adapter) ?: continue
                val adNetwork = adapter.adNetwork ?: continue
                val shown = loadAndShowAdNetwork(screen, adNetwork, adUnit, object : NetworkShowCallback {
                    override fun onAdShowed(scriptName: String) {
                        adListener.onAdShowed(scriptName)
                    }

                    // Per-adapter failures are dropped here so the loop can move on; the caller
                    // hears of failure only through the final showBackupAd.
                    override fun onAdShowFail(error: IKAdError, scriptName: String) {
                    }

                    override fun onAdLoadFail(error: IKAdError, scriptName: String) {
                    }
                })
                if (shown) {
                    return@withContext
                }
            }
            // Reached only when no adapter reported a show.
            showBackupAd(screen, itemAds, adError, adListener)
        }
    }

    private suspend fun loadAndShowAdNetwork(
        screen: String,
        adNetwork: String,
        adUnit: IKAdUnitDto,
        listener: NetworkShowCallback
    ): Boolean {
        SdkLogger.log("IKNativeFullScreenController_") { "loadAndShowAdNetwork" }
        val showTag = AdScriptName.getShowValue()
        // Max and Pangle give false with no callback when their source is absent; only an unknown
        // network string reports onAdLoadFail.
        return when (adNetwork) {
            AdNetwork.AD_MOB.value -> loadAndShowWithSession(adMobSource, screen, showTag, adUnit, listener)
            AdNetwork.AD_MANAGER.value -> loadAndShowWithSession(adManagerSource, screen, showTag, adUnit, listener)
            AdNetwork.AD_MAX.value -> adMaxSource?.let {
                loadAndShowWithSession(it, screen, showTag, adUnit, listener)
            } ?: false
            AdNetwork.AD_PAG.value -> pagSource?.let {
                loadAndShowWithSession(it, screen, showTag, adUnit, listener)
            } ?: false
            else -> {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD), showTag)
                SdkLogger.log("IKNativeFullScreenController_") {
                    "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
                }
                false
            }
        }
    }

    // Loads with the given session, shows once loaded and waits for the show result
    private suspend fun loadAndShowWithSession(
        session: AdSession,
        screen: String,
        showTag: String,
        adUnit: IKAdUnitDto,
        listener: NetworkShowCallback
    ): Boolean {
        // Completes with true on show, and with false on show failure or load failure; a later
        // callback cannot change the first outcome.
        val result = CompletableDeferred<Boolean>()
        val scope = controllerScope
        val showCallback = object : NativeFullShowCallback {
            override fun onAdShowed(scriptName: String) {
                listener.onAdShowed(scriptName)
                result.complete(true)
            }

            override fun onAdShowFail(error: IKAdError, scriptName: String) {
                listener.onAdShowFail(error, scriptName)
                result.complete(false)
            }
        }
        session.log("showAd load 1")
        session.loadAdForShow(scope, showTag, screen, adUnit, object : NativeFullLoadCallback {
            override fun onAdLoaded() {
                session.showAd(scope, screen, showTag, showCallback)
            }

            override fun onAdLoadFail(error: IKAdError) {
                // A load failure goes through showCallback, so the listener sees it as
                // onAdShowFail with the current showTag and the await gives false.
                showCallback.onAdShowFail(error, showTag)
            }
        })
        return result.await()
    }

    private suspend fun showAdWithLoad(
        waitingLoadLatest: Boolean,
        adListener: AdEventListener,
        screen: String,
        collapse: Boolean,
        itemAds: IKSdkProdWidgetDetailDto
    ) {
        val showTag = AdScriptName.getShowValue()
        // When the caller does not wait for the latest load, the request fails at once with
        // NOT_VALID_ADS_TO_SHOW.
        if (!waitingLoadLatest) {
            adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), showTag, "unknown")
            return
        }
        SdkLogger.log("IKNativeFullScreenController_") { "showAdNormal_ loadAndShow" }
        // In collapse mode this allows one extra backup attempt. The first failure drops the count
        // from 1 to 0 and calls showBackupAd again with this same wrapper, so a second failure
        // reaches adListener. Without collapse, every failure is forwarded directly.
        var backupRemaining = 1
        loadAndShowAd(screen, object : AdEventListener {
            override fun onAdShowed(scriptName: String) {
                adListener.onAdShowed(scriptName)
            }

            override fun onAdShowFail(error: IKAdError, scriptName: String, adNetwork: String) {
                if (collapse && backupRemaining > 0) {
                    backupRemaining--
                    showBackupAd(screen, itemAds, error, this)
                } else {
                    adListener.onAdShowFail(error, scriptName, adNetwork)
                }
            }
        }, itemAds, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    /**
     * Passes on the outcome of showing an already loaded session and reports failures with network
     * "unknown"; there is no fallback on this path.
     */
    private fun showAdNormal(session: AdSession, screen: String, adListener: AdEventListener?) {
        val showTag = AdScriptName.getShowValue()
        SdkLogger.log("IKNativeFullScreenController_") { "showAdNormal" }
        session.showAd(controllerScope, screen, showTag, object : NativeFullShowCallback {
            override fun onAdShowed(scriptName: String) {
                adListener?.onAdShowed(scriptName)
            }

            override fun onAdShowFail(error: IKAdError, scriptName: String) {
                adListener?.onAdShowFail(error, scriptName, "unknown")
            }
        })
    }

    /**
     * Either outcome cancels timeoutJob first, so the timeout cannot act after a result; a show
     * failure then becomes a backup attempt carrying the failing error.
     */
    internal fun showAdNetwork(
        session: AdSession,
        screen: String,
        adListener: AdEventListener?,
        itemAds: IKSdkProdWidgetDetailDto,
        timeoutJob: Job?
    ) {
        val showTag = AdScriptName.getShowValue()
        SdkLogger.log("IKNativeFullScreenController_") { "showAdNetwork" }
        session.showAd(controllerScope, screen, showTag, object : NativeFullShowCallback {
            override fun onAdShowed(scriptName: String) {
                timeoutJob?.cancel()
                adListener?.onAdShowed(scriptName)
            }

            override fun onAdShowFail(error: IKAdError, scriptName: String) {
                timeoutJob?.cancel()
                showBackupAd(screen, itemAds, error, adListener)
            }
        })
    }

    /**
     * Returns before the ready-source search runs, because that search is launched in
     * controllerScope; the listener is called later.
     */
    private fun showBackupAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adError: IKAdError,
        adListener: AdEventListener?
    ) {
        SdkLogger.log("IKNativeFullScreenController_") { "loadAndShowBackupAd" }
        val showTag = AdScriptName.getShowValue()

        // Only an explicit false disables the backup. This failure reports network "unknown",
        // while the SdkConfig check below reports "disable".
        if (itemAds.enableBackup == false) {
            adListener?.onAdShowFail(adError, showTag, "unknown")
            SdkLogger.log("IKNativeFullScreenController_") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }

        if (!SdkConfig.isAvailable) {
            adListener?.onAdShowFail(adError, showTag, "disable")
            SdkLogger.log("IKNativeFullScreenController_") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }

        controllerScope.launchWithSupervisorJob {
            // Absent optional sources are dropped, then sources are asked in the order AdMob, Ad
            // Manager, Max, Pangle. The first one with a ready ad is shown; if none has one, the
            // caller's original adError is reported.
            val readySession = listOfNotNull(adMobSource, adManagerSource, adMaxSource, pagSource)
                .firstOrNull { it.isAdReady(false, 8) }
            if (readySession != null) {
                showAdNormal(readySession, screen, adListener)
            } else {
                adListener?.onAdShowFail(adError, showTag, "unknown")
            }
        }
    }

    fun showAdsCollapse(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: AdEventListener,
        waitingLoadLatest: Boolean,
        collapse: Boolean
    ) {
        SdkLogger.log("IKNativeFullScreenController_") { "showAdNormal" }
        // The whole load-and-show flow runs in controllerScope on Dispatchers.Default, apart from
        // the per-adapter loop that loadAndShowAd moves to the main thread.
        controllerScope.launchWithSupervisorJob(Dispatchers.Default) {
            showAdWithLoad(waitingLoadLatest, adListener, screen, collapse, itemAds)
        }
    }

    /**
     * Only loads: a successful backup load reports onAdLoaded without showing anything. A null
     * session from any check in loadSingleBackupAd reports NO_DATA_TO_LOAD_AD.
     */
    fun showAdsCollapse(screen: String, itemAds: IKSdkProdWidgetDetailDto, adListener: NativeAdListener) {
        SdkLogger.log("IKNativeFullScreenController_") { "showAdNetworkBackup_ showAvailableAd" }
        controllerScope.launchWithSupervisorJob(Dispatchers.Default) {
            val session = loadSingleBackupAd(screen, itemAds)
            if (session != null) {
                adListener.onAdLoaded()
            } else {
                adListener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            }
        }
    }

    fun checkAdAvailable(screen: String, listener: AdCallback?) {
        // The cast needs listener to be null or an AdAvailableCallback; any other AdCallback
        // throws ClassCastException here, before anything is launched.
        val callback = listener as AdAvailableCallback?
        controllerScope.launchWithSupervisorJob {
            // Gives true if any present source has a ready ad; nothing is reported when listener
            // is null.
            callback?.onResult(showAdsCollapseAvailable(false))
        }
    }
}
