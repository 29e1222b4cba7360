package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.config.BackupAdConfig
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ad2.AdCacheHelper
import com.dortalor.sdk.ik_sdk.coroutines.NativeBackupPreloadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ads4.AdEventAdapter
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.callback.AdListener2
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore
import com.dortalor.sdk.ik_sdk.loader3.AdEventForwarder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.dortalor.sdk.ik_sdk.reward.RewardManager
import com.dortalor.sdk.ik_sdk.reward.RewardedInterstitialManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The SDK's ad controller for the app: the splash (app-open) ad, the shared "an ad is showing"
 * state, and the resume-ad switch.
 */
object AdsManager {
    private const val TAG = "IKSdkController"

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The application context: the one [SdkInitializer] holds. */
    @JvmStatic
    var appContext: Context?
        get() = SdkInitializer.appContext
        set(value) {
            SdkInitializer.appContext = value
        }

    /** The format of the full-screen ad showing now, or null. */
    @Volatile
    var showingFormat: IKAdFormat? = null

    @Volatile
    var resumeAdsEnabled = true
        private set

    /** How the first ad of the app start is chosen and timed (remote config "sdk_data_first_config"). */
    @Volatile
    var firstAdConfig = IKSdkFirstAdDto()

    /** Whether a full-screen ad shows now: one marked here or one of the full-screen managers' own. */
    @JvmStatic
    fun isAnOtherAdsShowing(): Boolean = showingFormat != null || AdLoader2.isShowing() || AdDataStore.isShowing() ||
        RewardManager.isShowing() || RewardedInterstitialManager.isShowing()

    @JvmStatic
    fun setResumeAdsEnabled(enabled: Boolean) {
        resumeAdsEnabled = enabled
    }

    /** Whether a rewarded ad is loaded and ready to show. */
    @JvmStatic
    suspend fun isRewardAdReadyAsync(): Boolean = RewardManager.canShowReward(false)

    @JvmStatic
    fun log(step: String, message: () -> Any?) = AdLogger.log(TAG) { "$step: ${message()}" }

    /** Sends an SDK event without parameters to analytics. */
    @JvmStatic
    fun trackEvent(eventName: String) = AdEventLogger.logEvent(eventName, Bundle())

    /** Milliseconds since [startTime]; [step] and the time go to the debug log. */
    @JvmStatic
    fun elapsedSince(step: String, startTime: Long): Long {
        val elapsed = System.currentTimeMillis() - startTime
        log(step) { "$elapsed ms" }
        return elapsed
    }

    /**
     * Sends an app-start timing event: the time taken, the ad type, the show status, the
     * placement, and the error when the show failed.
     */
    @JvmStatic
    fun trackEvent(eventName: String, time: Long, adType: Int, status: String, placement: String, error: IKAdError?) {
        val params = Bundle()
        params.putString("time", time.toString())
        params.putString("ad_type", adType.toString())
        params.putString("status", status)
        params.putString("placement", placement)
        if (error != null) {
            params.putString("error_code", error.code.toString())
            params.putString("message", error.message)
        }
        AdEventLogger.logEvent(eventName, params)
    }

    /**
     * Shows the splash's first ad over [activity] through [SplashAdLoader]; [timeOut] milliseconds
     * (0 uses the configured waits) bound the wait for it. The listener hears a failure once.
     */
    @JvmStatic
    fun showSplashAd(activity: Activity, screen: String, timeOut: Long, listener: FullScreenAdCallback?) {
        appContext = activity.applicationContext
        val startTime = System.currentTimeMillis()
        val failRef = Ref.ObjectRef<((IKAdError?) -> Unit)?>()
        failRef.element = { error ->
            val showError = error ?: IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            scope.launch(SupervisorJob() + Dispatchers.IO) { FirstOpenFailTracker(startTime, showError).run() }
            listener?.onAdsShowFail(showError)
        }
        log("showSplashScreenAd") { "load $screen" }
        scope.launch {
            SplashAdLoader(failRef, activity, timeOut, Ref.ObjectRef(), listener, startTime, screen).load()
            // The consent step, once the loader knows the connection; the ad's load goes on meanwhile.
            CmpConsentFlow(activity.applicationContext, activity, null).invoke(this)
        }
    }

    /**
     * Whether a full-screen ad of [adsFormat] ("open" or "inter") may be shown now: the user is not
     * premium and, unless [whileOtherShowing], no other ad is showing. With [requireLoaded] the ad
     * must also be loaded already.
     */
    @JvmStatic
    fun canShow(adsFormat: String, requireLoaded: Boolean, whileOtherShowing: Boolean): Boolean {
        if (!PremiumChecker.canShowAds()) return false
        if (!whileOtherShowing && isAnOtherAdsShowing()) return false
        if (adsFormat != IKAdFormat.OPEN.value && adsFormat != IKAdFormat.INTER.value) return false
        if (!requireLoaded) return true
        return if (adsFormat == IKAdFormat.OPEN.value) AdDataStore.hasAd() else AdLoader2.isAdReady()
    }

    /** Loads the first ad of [adsFormat] for [placement]; the failure carries its [IKAdError]. */
    suspend fun loadFirstAd(adsFormat: String, placement: String): Result<Unit> {
        val error = if (adsFormat == IKAdFormat.OPEN.value) {
            if (AdDataStore.awaitHasAd()) null else IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
        } else {
            suspendCancellableCoroutine { continuation ->
                AdLoader2.loadAd(placement, object : AdLoadListener {
                    override fun onAdLoaded() {
                        if (continuation.isActive) continuation.resume(null)
                    }

                    override fun onAdLoadFail(error: IKAdError) {
                        if (continuation.isActive) continuation.resume(error)
                    }
                })
            }
        }
        return if (error == null) Result.success(Unit) else Result.failure(AdLoadException(error))
    }

    /** Shows the loaded ad of [adsFormat] over [activity] for [placement]. */
    @JvmStatic
    fun showAd(adsFormat: String, activity: Activity, placement: String, listener: AdListener2) {
        if (adsFormat == IKAdFormat.OPEN.value) {
            AdDataStore.showAd(activity, placement, AdEventForwarder(listener))
        } else {
            AdLoader2.showAd(activity, placement, AdEventAdapter(listener), false, null)
        }
    }

    /**
     * Loads a native ad from the backup config and hands it to [AdCacheHelper] under the
     * "ik_native_backup_latest" placement, where it fills the backup slot.
     */
    @JvmStatic
    fun preloadNativeBackupAdLatest(callback: AdLoadCallback?) {
        val listener = NativeBackupPreloadListener(callback)
        scope.launch {
            val context = appContext ?: return@launch listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            val unitId = BackupAdConfig.unitFor(IKAdFormat.NATIVE)?.adUnitId
                ?: return@launch listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdLoader.Builder(context, unitId)
                .forNativeAd { nativeAd ->
                    val loaded = IKSdkBaseLoadedAd(unitId, nativeAd, 0)
                    loaded.adNetwork = AdNetwork.AD_MOB.value
                    loaded.adFormat = IKAdFormat.NATIVE
                    AdCacheHelper.storeAd(loaded, "ik_native_backup_latest")
                    listener.onAdLoaded()
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdLoadFail(IKAdError(error))
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    internal class AdLoadException(val error: IKAdError) : Exception(error.message)
}
