package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import android.content.Context
import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.config.BackupAdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The SDK's interstitial controller: keeps at most one loaded interstitial and shows it for a
 * screen. Loads and shows are refused for premium users.
 */
object AdLoader2 {
    private const val TAG = "IKInterstitialAd"

    @JvmStatic
    val instance: AdLoader2 get() = this

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var loadedAd: InterstitialAd? = null

    /** When the last interstitial was closed, in milliseconds since the epoch. */
    @JvmStatic
    var lastDismissTime = 0L

    fun isAdReady(): Boolean = loadedAd != null

    /** Writes a show or load step of [tag] to the SDK's debug log. */
    @JvmStatic
    fun logMessage(tag: String, message: () -> Any?) = AdLogger.log(TAG) { "$tag: ${message()}" }

    fun loadAd(screen: String, listener: AdLoadListener?) {
        scope.launch {
            val error = load(screen, AdsManager.appContext)
            if (error == null) listener?.onAdLoaded() else listener?.onAdLoadFail(error)
        }
    }

    /** Loads an interstitial unless one is ready; returns the failure, or null once one is ready. */
    private suspend fun load(screen: String, context: Context?): IKAdError? {
        if (!PremiumChecker.canLoadAd()) return IKAdError(IKSdkErrorCode.USER_PREMIUM)
        if (loadedAd != null) return null
        context ?: return IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
        val unitId = BackupAdConfig.unitFor(IKAdFormat.INTER)?.adUnitId
            ?: return IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        AdLogger.log(TAG) { "load $screen" }
        return loadUnit(context, unitId)
    }

    /** Loads the interstitial of [unitId] into the ready slot; returns the failure, or null. */
    private suspend fun loadUnit(context: Context, unitId: String): IKAdError? =
        suspendCancellableCoroutine { continuation ->
            InterstitialAd.load(context, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loadedAd = ad
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (continuation.isActive) continuation.resume(IKAdError(loadAdError))
                }
            })
        }

    /** Loads the interstitial of one Google network adapter (AdMob or Ad Manager) for [AdLoadTask]. */
    private val googleLoader = InterNetworkLoader { scope, adapter, callback ->
        scope.launch {
            val context = AdsManager.appContext ?: return@launch callback.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            val unitId = adapter.single?.adUnitId?.takeIf { it.isNotBlank() }
                ?: return@launch callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            val error = loadUnit(context, unitId)
            if (error == null) callback.onAdLoaded() else callback.onAdLoadFail(error)
        }
    }

    val admobLoader: Lazy<InterNetworkLoader> = lazyOf(googleLoader)
    val adManagerLoader: Lazy<InterNetworkLoader> = lazyOf(googleLoader)

    /** AppLovin MAX and Pangle interstitials are not part of this build: their adapters fail. */
    val maxLoader: Lazy<InterNetworkLoader?> = lazyOf(null)
    val pangleLoader: Lazy<InterNetworkLoader?> = lazyOf(null)

    @JvmStatic
    fun logLoad(tag: String, message: () -> Any?) = logMessage(tag, message)

    /**
     * Shows the loaded interstitial for [screen]; with [loadIfNeeded] an ad is loaded first when
     * none is ready.
     */
    fun showAd(activity: Activity?, screen: String, listener: AdShowListener, loadIfNeeded: Boolean, action: BaseAction?) {
        scope.launch {
            if (!PremiumChecker.canShowAds()) return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            if (activity == null || activity.isFinishing) {
                return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            }
            if (AdsManager.isAnOtherAdsShowing()) {
                return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            }
            AdsManager.appContext = activity.applicationContext
            if (loadedAd == null && loadIfNeeded) {
                load(screen, activity)?.let { return@launch listener.onAdShowFail(it) }
            }
            val ad = loadedAd ?: return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            loadedAd = null
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    AdsManager.showingFormat = IKAdFormat.INTER
                    listener.onAdStateChanged(1)
                }

                override fun onAdDismissedFullScreenContent() {
                    AdsManager.showingFormat = null
                    lastDismissTime = System.currentTimeMillis()
                    listener.onAdDismiss()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdsManager.showingFormat = null
                    listener.onAdShowFail(IKAdError(adError))
                }
            })
            AdLogger.log(TAG) { "show $screen" }
            ad.show(activity)
        }
    }
}
