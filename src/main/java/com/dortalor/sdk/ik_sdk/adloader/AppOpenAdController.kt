package com.dortalor.sdk.ik_sdk.adloader

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader3.OpenAdBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * App-open loader for the AppLovin MAX network, in the form of the other network loaders: a
 * [MaxAppOpenAd] of the unit loads; [AppOpenShowAction] shows it through [AppOpenListener].
 */
class AppOpenAdController : OpenAdBase(AdNetwork.AD_MAX) {
    /** The show listener of the ad on screen. */
    var listener: AdEventTracker? = null

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback,
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        val adUnitId = adUnit.adUnitId?.trim() ?: ""
        val priority = adUnit.adPriority ?: 0
        AdLoader2.trackPreLoad(this, startTime, priority, adUnitId, screen)
        val context = SdkInitializer.appContext ?: run {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(listener.notifyLoadFailure(getAdKey(), IKAdError(error), "loadCoreAd ", error))
            return
        }
        if (adUnitId.isBlank()) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        if (isAdReady(priority, adUnit.cacheSize ?: 0, 4)) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        val loadListener = AdLoadListener(getAdKey(), adUnit, listener)
        withContext(Dispatchers.Main) {
            val appOpenAd = MaxAppOpenAd(adUnitId, context)
            appOpenAd.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    log("loadCoreAd onAdLoaded")
                    loadListener.onAdLoaded(this@AppOpenAdController, scope, createLoadedAd(showPriority, appOpenAd, adUnit), screen, null)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    log("loadCoreAd onAdFailedToLoad, $error")
                    loadListener.onAdLoadFail(this@AppOpenAdController, IKAdError(error), screen)
                    appOpenAd.setListener(null)
                }

                override fun onAdDisplayed(ad: MaxAd) {}
                override fun onAdHidden(ad: MaxAd) {}
                override fun onAdClicked(ad: MaxAd) {}
                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {}
            })
            AdLoader2.trackStartLoad(this@AppOpenAdController, startTime, priority, adUnitId, screen)
            appOpenAd.loadAd()
        }
        loadListener.dispatchResult(this, screen)
    }

    fun createRevenueListener(placement: String): MaxAdRevenueListener = maxRevenueListener(placement)

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main) { AppOpenShowAction(this@AppOpenAdController, listener, screen, activity).show() }
    }
}

/**
 * Tells [callback] of the show of the MAX app-open ad [baseLoadedAd]: shown and clicked; a close
 * runs [dismissAction], a failure [showAction] with its error.
 */
internal class AppOpenListener(
    private val owner: AppOpenAdController,
    private val callback: AdEventReporter,
    private val placement: String,
    private val baseLoadedAd: IKSdkBaseLoadedAd,
    private val showAction: (IKAdError?) -> Unit,
    private val dismissAction: () -> Unit,
) : MaxAdListener {
    private val scriptName get() = AdScriptName.getShowValue(baseLoadedAd.adPriority)

    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayed(ad: MaxAd) {
        owner.setLoading(true)
        owner.log("showAdOnAdShowedFullScreenContent")
        callback.logEvent(owner.adNetworkName, placement, scriptName, baseLoadedAd.adPriority, baseLoadedAd.uuid ?: "")
    }

    override fun onAdClicked(ad: MaxAd) = callback.logLoad(owner.adNetworkName, placement, scriptName, baseLoadedAd.uuid ?: "")

    override fun onAdHidden(ad: MaxAd) = dismissAction()

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) = showAction(IKAdError(error))
}
