/*
 * Shows the inline variant of the collapsible banner: it reads the banner config, tries each ad
 * network set up for a screen in turn, falls back to a backup ad, and reports the priorities of
 * ads already loaded. Control runs from loadAndShowAd, which launches a coroutine, through
 * showAdNormal and loadAndShowNormal, to loadAndShowAdNetwork and loadAdUnit. Every failure on
 * that path either goes to loadAndShowBackupAd or is reported through the caller's listener. The
 * methods share the adScope coroutine scope, the configDto field and three loaders that are built
 * on first use.
 */
package com.dortalor.sdk.ik_sdk.loader2

import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ad2.AdLoadCallback
import com.dortalor.sdk.ik_sdk.adloader.AdFlags
import com.dortalor.sdk.ik_sdk.adloader.MaxAdapter
import com.dortalor.sdk.ik_sdk.ads.BannerSizeProvider
import com.dortalor.sdk.ik_sdk.ads6.AdMobAdapter3
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.startup.BannerCollapseInlineFetcher
import com.dortalor.sdk.ik_sdk.utils.launchWithSupervisorJob
import kotlinx.coroutines.Job

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object BannerCollapseInlineController : AdManager() {
    private const val TAG = "IKBannerCollapseInlineController"

    override fun getAdManagerLoader(): AdLoader2 = adManagerLoader

    override fun getMaxLoader(): AdLoader2? = adMaxLoader

    override fun getOtherLoader(): AdLoader2? = null

    override fun getAdMobLoader(): AdLoader2 = adMobLoader

    override fun getAdFormat(): IKAdFormat = IKAdFormat.BANNER_COLLAPSE_C1_IL

    /**
     * All three loaders use the same format name and are created lazily, on first access from a
     * load, show or priority call.
     */
    private val adManagerLoader: BannerSizeProvider by lazy {
        BannerSizeProvider().apply { adFormatName = "banner_collapse_c1_il" }
    }

    // The MAX loader only exists when the MAX network is available.
    private val adMaxLoader: MaxAdapter? by lazy {
        if (AdFlags.isMaxAvailable) {
            MaxAdapter().apply {
                adFormatName = "banner_collapse_c1_il"
            }
        } else null
    }

    private val adMobLoader: AdMobAdapter3 by lazy {
        AdMobAdapter3().apply {
            adFormatName = "banner_collapse_c1_il"
        }
    }

    override suspend fun getAdapterConfig() = BannerCollapseInlineFetcher().run()

    // Polls up to four times, 500 ms apart, and keeps only the adapters tagged "inline".
    override suspend fun getConfigDto(): IKSdkBaseDto? {
        var customDto: IKSdkBannerCollapseCustomDto? = null
        for (attempt in 0 until 4) {
            customDto = AdRepository.getBannerCollapseCustomDto()
            if (customDto != null) break
            delay(500L)
        }
        // When no config turns up after the polls, the configDto already held is returned
        // unchanged, which may be null.
        val dto = customDto ?: return configDto
        // The copy is what gets filtered, so dto itself keeps all its adapters. If the filtering
        // throws, configDto becomes an unfiltered copy that still holds the non-inline adapters.
        runCatching {
            configDto = dto.copy()
            val inlineAdapters = dto.adapters?.filter { it.customTag == "inline" } ?: emptyList()
            configDto?.adapters = ArrayList(inlineAdapters)
        }.onFailure {
            configDto = dto.copy()
        }
        return configDto
    }

    suspend fun loadAdUnit(
        loader: AdLoader2,
        screen: String,
        adUnit: IKAdUnitDto,
        flaggedAdListener: ForwardingAdListener,
    ): Boolean {
        // await suspends until FlaggedAdListener, which holds this deferred and the caller's
        // listener, completes it. The Boolean it is completed with becomes the method's result.
        val result = CompletableDeferred<Boolean>()
        loader.loadAd(adScope, listOf(adUnit), screen, 0, AdLoadCallback(loader, adScope, AdScriptName.getShowValue(), screen, FlaggedAdListener(result, flaggedAdListener)))
        return result.await()
    }

    suspend fun loadAndShowAdNetwork(
        screen: String,
        network: String,
        adUnit: IKAdUnitDto,
        listener: ForwardingAdListener,
    ): Boolean {
        AdLogger.log(TAG) { "loadAndShowAdNetwork" }
        val scriptName = AdScriptName.getShowValue()
        // Network is matched by its string value. When MAX is unavailable the result is false and
        // the listener is not called. An unknown network reports NO_DATA_TO_LOAD_AD to the
        // listener before returning false.
        return when (network) {
            AdNetwork.AD_MOB.value -> loadAdUnit(adMobLoader, screen, adUnit, listener)
            AdNetwork.AD_MANAGER.value -> loadAdUnit(adManagerLoader, screen, adUnit, listener)
            AdNetwork.AD_MAX.value -> adMaxLoader?.let { loadAdUnit(it, screen, adUnit, listener) } ?: false
            else -> {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD), scriptName, network)
                AdLogger.log(TAG) {
                    "loadAdForNetwork_ onAdShowFail_ " + IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                }
                false
            }
        }
    }

    suspend fun loadAndShowNormal(
        screen: String,
        listener: AdEventListener,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError,
    ) {
        val scriptName = AdScriptName.getShowValue()
        AdLogger.log(TAG) { "showAdNormal_ loadAndShow" }
        // The premium check comes first, so premium users get the caller's error right away and no
        // config is read.
        if (!PremiumChecker.canShowAd()) {
            listener.onAdShowFail(error, scriptName, "unknown")
            AdLogger.log(TAG) { "loadAndShowAd_ onAdShowFail_ $error" }
            return
        }
        // Every ad loaded through this path is marked with the "normal_cl" size.
        itemAds.adSize = IKAdSizeDto("normal_cl")
        val adapters = getConfigDto()?.adapters
        if (adapters.isNullOrEmpty()) {
            loadAndShowBackupAd(screen, itemAds, error, listener)
            AdLogger.log(TAG) { "showAdsCollapse_ onAdShowFail_ " + IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER) }
            return
        }
        // A null disableLoadAndShow counts as enabled; only an explicit true removes the adapter.
        val screenAdapters = getScreenAdapters(screen)?.filter { it.disableLoadAndShow != true }
        if (screenAdapters.isNullOrEmpty()) {
            loadAndShowBackupAd(screen, itemAds, error, listener)
            return
        }
        // Each triple supplies the network name (first) and the ad unit (third) used in the loop
        // below. The triples are built on the Default dispatcher.
        val adTriples = withContext(Dispatchers.Default) { BuildAdTriplesLambda(ArrayList(screenAdapters), itemAds)() }
        if (adTriples.isEmpty()) {
            loadAndShowBackupAd(screen, itemAds, error, listener)
            AdLogger.log(TAG) { "showAdsCollapse_ onAdShowFail_ " + IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER) }
            return
        }
        // Tries each network in order until one of them shows an ad.
        var shown = false
        for (triple in adTriples) {
            // Each network gets a new ForwardingAdListener wrapping the same caller listener. The
            // loop stops at the first true, so later networks are never asked to load.
            if (loadAndShowAdNetwork(screen, triple.first, triple.third, ForwardingAdListener(listener))) {
                shown = true
                break
            }
        }
        if (!shown) {
            loadAndShowBackupAd(screen, itemAds, error, listener)
            AdLogger.log(TAG) { "loadAndShowAd_ onAdShowFail_ " + IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD) }
        }
    }

    suspend fun showAdNormal(
        canShow: Boolean,
        listener: AdEventListener,
        screen: String,
        allowRetry: Boolean,
        itemAds: IKSdkProdWidgetDetailDto,
    ) {
        val scriptName = AdScriptName.getShowValue()
        if (!canShow) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, "unknown")
            return
        }
        AdLogger.log(TAG) { "showAdNormal" }
        // An IntRef starting at 1 lets LoadAndShowListener update the attempt count across its
        // callbacks.
        val attempt = Ref.IntRef()
        attempt.element = 1
        loadAndShowNormal(
            screen,
            LoadAndShowListener(listener, allowRetry, attempt, screen, itemAds) { loadAndShowAd(screen, itemAds, listener, true, false) },
            itemAds,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
        )
    }

    fun showAdNetwork(
        loader: AdLoader2,
        screen: String,
        listener: AdEventListener,
        itemAds: IKSdkProdWidgetDetailDto,
        completion: Job,
    ) {
        val scriptName = AdScriptName.getShowValue()
        AdLogger.log(TAG) { "showAdNetwork" }
        // The completion Job goes to CollapseInlineListener together with the screen and item, so
        // the caller can be told when the show finishes.
        loader.showAd(adScope, screen, scriptName, CollapseInlineListener(listener, completion, screen, itemAds))
    }

    fun showAdNetworkBackup(loader: AdLoader2, screen: String, listener: AdEventListener) {
        val scriptName = AdScriptName.getShowValue()
        AdLogger.log(TAG) { "showAdNetworkBackup_ showAvailableAd" }
        // The backup show reports through NullableAdListener instead of the listener used for
        // normal shows.
        loader.showAd(adScope, screen, scriptName, NullableAdListener(listener))
    }

    fun loadAndShowBackupAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError,
        listener: AdEventListener?,
    ) {
        AdLogger.log(TAG) { "loadAndShowBackupAd" }
        val scriptName = AdScriptName.getShowValue()
        // Only an explicit false on the item blocks the backup; null lets it pass. The two gates
        // report different network strings, "unknown" and "disable", so callers can tell which one
        // refused.
        if (itemAds.enableBackup == false) {
            listener?.onAdShowFail(error, scriptName, "unknown")
            AdLogger.log(TAG) { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        if (!SdkConfig.enableBackup) {
            listener?.onAdShowFail(error, scriptName, "disable")
            AdLogger.log(TAG) { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        // The backup is launched in adScope under a supervisor job, so this method returns before
        // the backup ad is shown.
        adScope.launchWithSupervisorJob { BackupAdShowLambda(listener, error, scriptName, screen)() }
    }

    fun loadAndShowAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        listener: AdEventListener?,
        canShow: Boolean,
        allowRetry: Boolean,
    ) {
        AdLogger.log(TAG) { "loadAndShowAd" }
        // With no listener nobody hears of the show, so none is made.
        adScope.launchWithSupervisorJob(Dispatchers.Default) {
            showAdNormal(canShow, listener ?: return@launchWithSupervisorJob, screen, allowRetry, itemAds)
        }
    }

    /**
     * Short form of loadAndShowAd that sets both canShow and allowRetry to true.
     */
    fun loadAndShowAd(screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: AdEventListener?) {
        loadAndShowAd(screen, itemAds, listener, true, true)
    }

    /**
     * The list is filled in a fixed order: AdMob entries, then Ad Manager, then MAX. Each network
     * adds at most 8 entries. MAX is asked only when the requested type is "normal", "adaptive" or
     * absent.
     */
    suspend fun loadPriorities(adSizeDto: IKAdSizeDto?, requireAd: Boolean): ArrayList<SDKAdPriorityDto> {
        val list = ArrayList<SDKAdPriorityDto>()
        collectPriorities(requireAd, adSizeDto, list, AdNetwork.AD_MOB, 8)
        collectPriorities(requireAd, adSizeDto, list, AdNetwork.AD_MANAGER, 8)
        val adType = adSizeDto?.adType
        if (adType == "normal" || adType == "adaptive" || adType == null) {
            collectPriorities(requireAd, adSizeDto, list, AdNetwork.AD_MAX, 8)
        }
        return list
    }

    // Stops at the first entry without a loaded view; skips ads of another size unless the size is flexible.
    private suspend fun collectPriorities(
        requireAd: Boolean,
        adSizeDto: IKAdSizeDto?,
        list: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        maxPriorities: Int,
    ) {
        val loadedAds = when (adNetwork) {
            AdNetwork.AD_MOB -> AdLoader2.getLoadedAds(adMobLoader, requireAd, maxPriorities)
            AdNetwork.AD_MANAGER -> AdLoader2.getLoadedAds(adManagerLoader, requireAd, maxPriorities)
            AdNetwork.AD_MAX -> adMaxLoader?.let { AdLoader2.getLoadedAds(it, requireAd, maxPriorities) } ?: emptyList()
            else -> emptyList()
        }
        val iterator = loadedAds.iterator()
        while (iterator.hasNext()) {
            // If the iterator throws, the exception is caught and the loop ends, keeping the
            // entries already added.
            val ad = runCatching { iterator.next() }.getOrNull() ?: break
            if (ad.loadedAd as ViewGroup? == null) break
            // An ad is skipped only when three things hold: its size differs from the requested
            // one, its own size is non-null, and the requested type is neither "normal" nor
            // "adaptive". Example: with adSizeDto null, an ad with a non-null size is skipped,
            // because null differs from it and a null type is not "normal". An ad whose size is
            // null is always kept.
            if (ad.adSizeDto != adSizeDto && ad.adSizeDto != null && adSizeDto?.adType != "normal" && adSizeDto?.adType != "adaptive") continue
            // Each entry records the network's string value with the ad's load and show
            // priorities.
            list.add(SDKAdPriorityDto(adNetwork.value, ad.adPriority, ad.showPriority))
        }
    }
}
