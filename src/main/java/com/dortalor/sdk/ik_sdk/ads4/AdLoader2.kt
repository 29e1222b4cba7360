package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.sdk.ik_sdk.ads.AdManagerInterstitialListener
import com.dortalor.sdk.ik_sdk.adloader.AdFlags
import com.dortalor.sdk.ik_sdk.adloader.MaxInterstitialAdapter
import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad.InterAdLauncher
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.ads6.AdController
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.pangle.PagInterstitialLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup.InterConfigFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The SDK's interstitial manager: loads the "inter" config's units through the AdMob, AppLovin MAX and Pangle
 * interstitial loaders and shows the best ready one for a screen that the per-screen config
 * enables. Loads and shows are refused for premium users.
 */
object AdLoader2 : AdManager() {
    @JvmStatic
    val instance: AdLoader2 get() = this

    private val mobLoader by lazy { AdController() }

    private val pagLoader by lazy { if (PangleHelper.isPangleAvailable()) PagInterstitialLoader() else null }

    private val applovinLoader by lazy { MaxInterstitialAdapter() }

    private val managerLoader by lazy { AdManagerInterstitialListener() }

    override fun getAdFormat() = IKAdFormat.INTER

    override fun getAdMobLoader() = mobLoader

    override fun getAdManagerLoader() = managerLoader

    override fun getMaxLoader(): com.dortalor.sdk.ik_sdk.loader.AdLoader2? = applovinLoader.takeIf { AdFlags.isMaxAvailable }

    override fun getOtherLoader() = pagLoader

    override suspend fun getAdapterConfig() = InterConfigFetcher.fetch()

    override suspend fun getConfigDto() = readConfig { AdRepository.getInterDto() }

    /** When the last interstitial was closed, in milliseconds since the epoch. */
    @JvmStatic
    var lastDismissTime by AdManager.Companion::lastDismissTime

    @JvmStatic
    fun logMessage(tag: String, message: () -> Any?) = log(tag, message)

    @JvmStatic
    fun logLoad(tag: String, message: () -> Any?) = log(tag, message)

    fun showLog(tag: String, message: () -> Any?) = log(tag, message)

    fun isAdReady(): Boolean = hasReadyAd(4)

    /** Whether the interstitial of [screen] may show: ads run for this user and the screen's config enables it. */
    suspend fun isEnableAd(screen: String): Boolean =
        PremiumChecker.canShowAds() && AdRepository.getProdInterDetail(screen)?.enable == true

    fun reloadAd(screen: String, listener: AdLoadListener?) = loadAd(screen, listener)

    /** The network loads of [AdLoadTask]: each loads one adapter's units through this manager. */
    private val adapterLoader = InterNetworkLoader { scope, adapter, callback ->
        scope.launch { loadAdapter(adapter, "inapp")?.let(callback::onAdLoadFail) ?: callback.onAdLoaded() }
    }

    val admobLoader: Lazy<InterNetworkLoader> = lazyOf(adapterLoader)
    val adManagerLoader: Lazy<InterNetworkLoader> = lazyOf(adapterLoader)
    val maxLoader: Lazy<InterNetworkLoader?> = lazy { adapterLoader.takeIf { getMaxLoader() != null } }
    val pangleLoader: Lazy<InterNetworkLoader?> = lazy { adapterLoader.takeIf { getOtherLoader() != null } }

    /**
     * Shows the interstitial of [screen] over [activity]: refused for premium users, while another
     * ad shows, within 500 ms of the last close (except on "start") and for a screen the config
     * doesn't enable; with [loadIfNeeded] an ad is loaded first when none is ready.
     */
    fun showAd(activity: Activity?, screen: String, listener: AdShowListener, loadIfNeeded: Boolean, action: BaseAction?) {
        adScope.launch(Dispatchers.Main) {
            val error = when {
                !PremiumChecker.canShowAds() -> IKSdkErrorCode.USER_PREMIUM
                activity == null || activity.isFinishing -> IKSdkErrorCode.CONTEXT_NOT_VALID
                AdsManager.isAnOtherAdsShowing() -> IKSdkErrorCode.OTHER_ADS_SHOWING
                screen != "start" && System.currentTimeMillis() - lastDismissTime < 500 -> IKSdkErrorCode.SHOW_ADS_FAST
                else -> when (AdRepository.getProdInterDetail(screen)?.enable) {
                    null -> IKSdkErrorCode.NO_SCREEN_ID_AD
                    false -> IKSdkErrorCode.DISABLE_SHOW
                    true -> null
                }
            }
            if (error != null) return@launch listener.onAdShowFail(IKAdError(error))
            if (!isAdReady() && loadIfNeeded) loadAds(screen)?.let { return@launch listener.onAdShowFail(it) }
            showLog("showAds") { "$screen, start show" }
            showReadyAd(activity!!, screen, ShowAdListener(Ref.ObjectRef<Job?>(), DelegatingAdListener(listener, action), false, activity))
        }
    }

    /**
     * The custom interstitial's fallback when the network ad fails to show: the screen's full-screen
     * native ad (its `native_full` widget) in the H5 interstitial activity, else the failure is passed on.
     */
    suspend fun showCustomInter(activity: Activity, screen: String, error: IKAdError, listener: AdShowListener) =
        if (AdRepository.getWidgetDetail(screen, IKAdFormat.NATIVE_FULL) == null) listener.onAdShowFail(error)
        else InterAdLauncher.launch(activity, listener, screen)
}
