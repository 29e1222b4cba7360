/*
 * Loads and shows ads of the banner_collapse_c2 format through up to three network controllers
 * (AdMob, Ad Manager and, when AdFlags.isMaxAvailable, MAX). A show request starts a coroutine,
 * checks the enable flag and the premium gate, and reads the custom config, keeping only adapters
 * tagged "native". It then tries the screen's ad units strictly one after another until one
 * reports shown. When the config, the adapters, the units or every attempt fail, it falls back to
 * a backup path that shows the first already loaded backup ad, preferring AdMob, then Ad Manager,
 * then MAX. The lazily created controllers are shared by both paths.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads.CoreAdLoader
import com.dortalor.sdk.ik_sdk.ads6.AdMobCoreLoader
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.NativeCollapseNativeFetcher
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.adloader.AdController
import com.dortalor.sdk.ik_sdk.adloader.AdFlags
import com.dortalor.sdk.ik_sdk.ad2.AdLoadCallback
import com.dortalor.sdk.ik_sdk.ad2.AdNetworkAdapter
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.utils.launchWithSupervisorJob
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object NativeCollapseController : AdManager() {
    private val TAG = "IKNativeCollapseNativeController"

    /**
     * Null when MAX is not available; every use goes through a safe call, so the MAX branch then
     * yields an empty list, false, or no backup adapter.
     */
    private val maxController: AdController? by lazy { createMaxController() }

    private val adMobController: AdMobCoreLoader by lazy { createAdMobController() }

    private val adManagerController: CoreAdLoader by lazy { createAdManagerController() }

    private val format: IKAdFormat = IKAdFormat.BANNER_COLLAPSE_C2

    /**
     * The call order sets preference: AdMob entries come first, then Ad Manager, then MAX, each
     * with a limit of 8 passed to getLoadedAds. The backup path takes only the first entry, so a
     * ready AdMob ad always wins.
     */
    private suspend fun getReadyAdPriorities(isBackup: Boolean): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        addReadyAdPriorities(isBackup, priorities, AdNetwork.AD_MOB, 8)
        addReadyAdPriorities(isBackup, priorities, AdNetwork.AD_MANAGER, 8)
        addReadyAdPriorities(isBackup, priorities, AdNetwork.AD_MAX, 8)
        return priorities
    }

    private suspend fun addReadyAdPriorities(
        isBackup: Boolean,
        priorities: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        limit: Int
    ) {
        // Any network other than these three adds nothing.
        val loadedAds = when (network) {
            AdNetwork.AD_MOB -> AdLoader2.getLoadedAds(adMobController, isBackup, limit)
            AdNetwork.AD_MANAGER -> AdLoader2.getLoadedAds(adManagerController, isBackup, limit)
            AdNetwork.AD_MAX -> maxController?.let { AdLoader2.getLoadedAds(it, isBackup, limit) } ?: emptyList()
            else -> emptyList()
        }
        val iterator = loadedAds.iterator()
        while (iterator.hasNext()) {
            // runCatching turns a throwing next() into null, which the check below treats like a
            // missing ad and so ends the scan.
            val ad = runCatching { iterator.next() }.getOrNull()
            // Stops at the first entry without a loaded ad
            if (ad?.loadedAd == null) break
            // Stores the network's value string; loadAndShowBackupAd matches that string back to a
            // controller.
            priorities.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }

    /**
     * Shorthand for the full overload with allowRetry and isEnabled both true.
     */
    fun showAd(screen: String, itemAds: IKSdkProdWidgetDetailDto, adListener: AdEventListener) {
        showAd(screen, itemAds, adListener, true, true)
    }

    private fun createMaxController(): AdController? {
        return if (AdFlags.isMaxAvailable) AdController().apply {
            adFormatName = "banner_collapse_c2"
        } else {
            null
        }
    }

    private fun createAdMobController(): AdMobCoreLoader = AdMobCoreLoader().apply {
        adFormatName = "banner_collapse_c2"
    }

    private fun createAdManagerController(): CoreAdLoader = CoreAdLoader().apply {
        adFormatName = "banner_collapse_c2"
    }

    override fun getAdFormat(): IKAdFormat = format

    /**
     * Runs the fetcher on the Default dispatcher and returns its result.
     */
    override suspend fun getAdapterConfig() = withContext(Dispatchers.Default) {
        NativeCollapseNativeFetcher().run()
    }

    private suspend fun loadAndShowNetworkAd(
        adapter: AdNetworkAdapter,
        screen: String,
        scriptName: String,
        adUnit: IKAdUnitDto,
        callback: ForwardingAdListener
    ): Boolean {
        val showResult = CompletableDeferred<Boolean>()
        val scope = adScope
        val listener = FlaggedAdListener(showResult, callback)
        adapter.log("showAd load 1")
        // Only this one unit is passed, so each call covers a single step of the caller's loop.
        adapter.loadAd(scope, listOf(adUnit), screen, 0, AdLoadCallback(adapter, scope, scriptName, screen, listener))
        // Suspends until FlaggedAdListener completes showResult, which lets the caller try
        // units strictly one after another.
        return showResult.await()
    }

    /**
     * A failed premium check reports the given error straight to the listener with network
     * "unknown" and skips the backup. A missing config, no usable adapters, no units or no
     * successful unit all fall through to loadAndShowBackupAd instead.
     */
    private suspend fun loadAndShowAd(
        screen: String,
        adListener: LoadAndShowListener,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        val scriptName = AdScriptName.getShowValue()
        AdLogger.log(TAG) { "loadAndShowAd" }
        if (!PremiumChecker.canShowAd()) {
            adListener.onAdShowFail(error, scriptName, "unknown")
            AdLogger.log(TAG) { "loadAndShowAd_ onAdShowFail_ $error" }
            return
        }
        val configDto = getConfigDto()
        if (configDto?.adapters.isNullOrEmpty()) {
            loadAndShowBackupAd(screen, itemAds, error, adListener)
            AdLogger.log(TAG) { "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}" }
            return
        }
        // `!= true` keeps adapters whose flag is null or false and drops only those set to true.
        val screenAdapters = getScreenAdapters(screen)?.filter { it.disableLoadAndShow != true }
        if (screenAdapters.isNullOrEmpty()) {
            loadAndShowBackupAd(screen, itemAds, error, adListener)
            return
        }
        // Flattens in adapter order, then unit order. For example, adapter A with two units and
        // adapter B with one give three attempts: A1, A2, B1.
        val adUnits = withContext(Dispatchers.Default) {
            screenAdapters.flatMap { adapter ->
                adapter.adData.orEmpty().map { adUnit -> Triple(adapter.adNetwork.orEmpty(), adapter, adUnit) }
            }
        }
        if (adUnits.isEmpty()) {
            loadAndShowBackupAd(screen, itemAds, error, adListener)
            AdLogger.log(TAG) { "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}" }
            return
        }
        var isShown = false
        for ((adNetwork, _, adUnit) in adUnits) {
            // Each attempt gets a fresh ForwardingAdListener. The loop stops at the first attempt
            // that returns true.
            if (loadAndShowAdNetwork(screen, adNetwork, adUnit, ForwardingAdListener(adListener))) {
                isShown = true
                break
            }
        }
        if (!isShown) {
            loadAndShowBackupAd(screen, itemAds, error, adListener)
            AdLogger.log(TAG) { "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}" }
        }
    }

    /**
     * An unrecognized network reports onAdLoadFail with NO_DATA_TO_LOAD_AD and returns false, so
     * the caller moves to the next unit. MAX returns false without any callback when its
     * controller is null.
     */
    private suspend fun loadAndShowAdNetwork(
        screen: String,
        adNetwork: String,
        adUnit: IKAdUnitDto,
        callback: ForwardingAdListener
    ): Boolean {
        AdLogger.log(TAG) { "loadAndShowAdNetwork" }
        val scriptName = AdScriptName.getShowValue()
        return when (adNetwork) {
            AdNetwork.AD_MOB.value -> loadAndShowNetworkAd(adMobController, screen, scriptName, adUnit, callback)
            AdNetwork.AD_MANAGER.value ->
                loadAndShowNetworkAd(adManagerController, screen, scriptName, adUnit, callback)
            AdNetwork.AD_MAX.value ->
                maxController?.let { loadAndShowNetworkAd(it, screen, scriptName, adUnit, callback) } ?: false
            else -> {
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD), scriptName, adNetwork)
                AdLogger.log(TAG) { "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}" }
                false
            }
        }
    }

    override suspend fun getConfigDto(): IKSdkBaseDto? {
        // The custom config may not be ready yet, so it is fetched a few times with a short pause
        val maxAttempts = 4
        var customDto: IKSdkBannerCollapseCustomDto? = null
        // In the worst case, four null results cause four 500 ms delays, about 2 seconds, because
        // the delay also runs after the last attempt.
        for (attempt in 0 until maxAttempts) {
            customDto = AdRepository.getBannerCollapseCustomDto()
            if (customDto != null) break
            delay(500L)
        }
        // If every attempt returned null, the previously stored configDto is returned unchanged.
        val dto = customDto ?: return configDto
        // Stores a copy whose adapters are only those with customTag "native". If any step throws,
        // the unfiltered dto is stored instead.
        runCatching {
            configDto = dto.copy()
            val nativeAdapters = dto.adapters?.filter { it.customTag == "native" } ?: emptyList()
            configDto?.adapters = ArrayList(nativeAdapters)
        }.onFailure {
            configDto = dto
        }
        return configDto
    }

    /**
     * A disabled request fails at once with NOT_VALID_ADS_TO_SHOW, before any config or network
     * work.
     */
    private suspend fun showAdNormal(
        isEnabled: Boolean,
        adListener: AdEventListener,
        screen: String,
        allowRetry: Boolean,
        itemAds: IKSdkProdWidgetDetailDto
    ) {
        val scriptName = AdScriptName.getShowValue()
        if (!isEnabled) {
            adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, "unknown")
            return
        }
        AdLogger.log(TAG) { "showAdNormal_ loadAndShow" }
        // The counter starts at 1 and is wrapped in an IntRef, a mutable holder, so the listener
        // shares one counter by reference.
        val showCount = Ref.IntRef()
        showCount.element = 1
        loadAndShowAd(
            screen,
            LoadAndShowListener(adListener, allowRetry, showCount, screen, itemAds),
            itemAds,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }

    /**
     * Shows through the given adapter. The ShowAdNetworkListener receives the caller's showTask
     * job together with the screen and item data.
     */
    fun showAdNetwork(
        adapter: AdNetworkAdapter,
        screen: String,
        adListener: AdEventListener,
        itemAds: IKSdkProdWidgetDetailDto,
        showTask: Job
    ) {
        val scriptName = AdScriptName.getShowValue()
        AdLogger.log(TAG) { "showAdNetwork" }
        adapter.showAd(adScope, screen, scriptName, ShowAdNetworkListener(adListener, showTask, screen, itemAds))
    }

    /**
     * The listener may be null; BackupShowListener receives it as is.
     */
    private fun showAdNetworkBackup(adapter: AdNetworkAdapter, screen: String, adListener: AdEventListener?) {
        val scriptName = AdScriptName.getShowValue()
        AdLogger.log(TAG) { "showAdNetworkBackup_ showAvailableAd" }
        adapter.showAd(adScope, screen, scriptName, BackupShowListener(adListener))
    }

    /**
     * There are two gates before any work. The item's enableBackup equal to false (null passes)
     * fails with network "unknown", and a false global SdkConfig.enableBackup fails with
     * "disable". Otherwise the choice and the show run in a coroutine on adScope, and the method
     * returns at once.
     */
    fun loadAndShowBackupAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError,
        adListener: AdEventListener?
    ) {
        AdLogger.log(TAG) { "loadAndShowBackupAd" }
        val scriptName = AdScriptName.getShowValue()
        if (itemAds.enableBackup == false) {
            adListener?.onAdShowFail(error, scriptName, "unknown")
            AdLogger.log(TAG) { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        if (!SdkConfig.enableBackup) {
            adListener?.onAdShowFail(error, scriptName, "disable")
            AdLogger.log(TAG) { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        adScope.launchWithSupervisorJob {
            // isBackup true asks for backup ads. Only the top entry is used, so the network order
            // in getReadyAdPriorities decides.
            val readyNetwork = getReadyAdPriorities(true).firstOrNull()?.adNetwork
            val adapter: AdNetworkAdapter? = when (readyNetwork) {
                AdNetwork.AD_MOB.value -> adMobController
                AdNetwork.AD_MANAGER.value -> adManagerController
                // A null maxController lands in the failure branch below, just like no ready
                // network.
                AdNetwork.AD_MAX.value -> maxController
                else -> null
            }
            if (adapter != null) {
                showAdNetworkBackup(adapter, screen, adListener)
            } else {
                adListener?.onAdShowFail(error, scriptName, "unknown")
            }
        }
    }

    /**
     * Returns at once; the whole flow runs in a supervisor-job coroutine on adScope using the
     * Default dispatcher.
     */
    fun showAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: AdEventListener,
        allowRetry: Boolean,
        isEnabled: Boolean
    ) {
        AdLogger.log(TAG) { "showAdNormal" }
        adScope.launchWithSupervisorJob(Dispatchers.Default) {
            showAdNormal(isEnabled, adListener, screen, allowRetry, itemAds)
        }
    }

    /**
     * These overrides expose the shared controllers as loaders. The MAX loader can be null, and no
     * other network is provided.
     */
    override fun getAdManagerLoader(): AdLoader2 = adManagerController
    override fun getMaxLoader(): AdLoader2? = maxController
    override fun getOtherLoader(): AdLoader2? = null
    override fun getAdMobLoader(): AdLoader2 = adMobController
}
