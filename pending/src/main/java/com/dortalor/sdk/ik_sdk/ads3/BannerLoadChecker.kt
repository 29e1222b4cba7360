/*
 * Decides whether a banner can be preloaded for one screen and, if so, starts loads on each
 * configured supported network and reports the outcome to the listener. checkAndLoad runs its
 * gates in order: premium status, application context, adapter configuration, then the screen's
 * widget entry and its enable flag. Each failed gate logs under INLINE_TAG and sends one
 * onAdLoadFail with a matching error code. The loads share one CountDownLatch and one
 * AtomicBoolean through ShowedTask, and the result is read only after the latch opens.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.callback.AdFailure
import com.dortalor.sdk.ik_sdk.callback.AdSuccess
import com.dortalor.sdk.ik_sdk.coroutines.BannerPreloadListener
import com.dortalor.sdk.ik_sdk.db.ProdWidgetRepository
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Log tag used for every log call in this file.
 */
private const val INLINE_TAG = "BannerInlineController_"

/**
 * Holds the listener that receives the preload outcome and the screen id used both for the widget
 * lookup and for choosing adapters.
 */
internal class BannerLoadChecker(
    private val listener: BannerPreloadListener,
    private val screenId: String,
) {

    /**
     * Log text for the premium gate, embedding the error code's string form.
     */
    fun userPremiumMessage(): String {
        return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"
    }

    fun contextInvalidMessage(): String {
        return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"
    }

    fun noDataMessage(): String {
        return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
    }

    /**
     * Must be called from a coroutine; the widget lookup and the latch wait run inside
     * withContext(Dispatchers.IO), so the caller's thread is not the one blocked.
     */
    suspend fun checkAndLoad() {
        // A false result means ads must not be loaded for this user
        if (!PremiumChecker.checkPremium()) {
            AdLogger.e(INLINE_TAG) { userPremiumMessage() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // The weak reference is dereferenced at once, so context is a strong local for the rest of
        // the call.
        val context = WeakReference(SdkInitializer.appContext).get()
        if (context == null) {
            AdLogger.e(INLINE_TAG) { contextInvalidMessage() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // Adapters are initialised before adsConfig is read, so the check below sees the state
        // after initialisation.
        AdRequestManager.initAdapters()

        // A null config and an empty adapter list both stop here with NO_DATA_TO_LOAD_AD.
        val adapters = AdRequestManager.adsConfig?.adapters
        if (adapters.isNullOrEmpty()) {
            AdLogger.e(INLINE_TAG) { noDataMessage() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        withContext(Dispatchers.IO) {
            // A null lookup falls through to the run block with NO_SCREEN_ID_AD; an entry whose
            // enable is false or null reports DISABLE_PRELOAD.
            ProdWidgetRepository.getProdWidgetDetail(screenId)
                ?.let { itemAds ->
                    if (itemAds.enable == true) {
                        val filteredAds = AdRequestManager.getAdapters(screenId)
                        if (!filteredAds.isNullOrEmpty()) {
                            // Started before any load so it runs alongside them in this IO scope;
                            // its result is only consulted when no load sets isLoadSuccess.
                            val waitForAllNoAdAd = async(block = InAppFlowLambda2())
                            // One count per filtered adapter. Example: three adapters, one on an
                            // unsupported network; that one counts down to 2 below, and the two
                            // ShowedTask instances, the only other holders of the latch, must
                            // bring it to 0.
                            val countDownLatch =
                                CountDownLatch(filteredAds.size)
                            val isLoadSuccess = AtomicBoolean(false)
                            filteredAds.forEach { ad ->
                                when (ad.adNetwork) {
                                    AdNetwork.AD_MOB.value,
                                    AdNetwork.AD_MANAGER.value,
                                    AdNetwork.AD_MAX.value,
                                    AdNetwork.AD_PAG.value -> {

                                        // Each supported adapter gets its own task, all sharing
                                        // the same flag and latch.
                                        val showedTask = ShowedTask(
                                            isLoadSuccess = isLoadSuccess,
                                            countDownLatch = countDownLatch
                                        )
                                        // Picks the loader for the network; load receives this IO
                                        // scope, the live context, the adapter entry and the task.
                                        when (ad.adNetwork) {
                                            AdNetwork.AD_MOB.value ->
                                                AdRequestManager.adMobLoader.value

                                            AdNetwork.AD_MANAGER.value ->
                                                AdRequestManager.adManagerLoader.value

                                            AdNetwork.AD_MAX.value ->
                                                AdRequestManager.adMaxLoader.value

                                            AdNetwork.AD_PAG.value ->
                                                AdRequestManager.pagLoader.value

                                            else -> null
                                        }?.load(this@withContext, context, ad, showedTask)
                                    }

                                    else -> {
                                        // Networks with no loader still use up their count so the
                                        // await below can return.
                                        countDownLatch.countDown()
                                    }
                                }
                            }
                            // Blocks the IO thread until the count reaches zero; a task that never
                            // counts down keeps this call waiting.
                            countDownLatch.await()

                            // Any successful load wins. Otherwise the result of waitForAllNoAdAd
                            // decides, and a result that is neither AdSuccess nor AdFailure sends
                            // no callback.
                            if (isLoadSuccess.get()) {
                                listener.onAdLoaded()
                            } else {
                                when (val result = waitForAllNoAdAd.await()) {
                                    is AdSuccess -> listener.onAdLoaded()
                                    is AdFailure -> listener.onAdLoadFail(result.error)
                                }
                            }
                    } else {
                            // Entry is enabled but no adapters were resolved for this screen.
                            val error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                            AdLogger.e(INLINE_TAG) { BannerPreloader.noDataMessage() }
                            listener.onAdLoadFail(error)
                        }
                    } else {
                        val error = IKAdError(IKSdkErrorCode.DISABLE_PRELOAD)
                        AdLogger.e(INLINE_TAG) { BannerPreloader.disablePreloadMessage() }
                        listener.onAdLoadFail(error)
                    }
                } ?: run {
                    val error = IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
                    AdLogger.e(INLINE_TAG) { BannerPreloader.noScreenIdMessage() }
                    listener.onAdLoadFail(error)
                }
        }
    }
}
