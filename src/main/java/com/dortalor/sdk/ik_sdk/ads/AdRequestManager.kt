package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the Ad Manager banner loaders: a unit loads as an [AdManagerAdView] of the size [resolveAdSize] gives for
 * the screen, as the AdMob banner loader loads its own.
 */
abstract class AdRequestManager : ScreenMetrics(AdNetwork.AD_MANAGER) {
    /** The banner's size for the screen (its widget config names it) [adType]. */
    abstract suspend fun resolveAdSize(context: Context, adType: String?): AdSize

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback,
    ) {
        val unitId = adUnit.adUnitId?.trim().orEmpty()
        val context = SdkInitializer.appContext ?: return listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        if (unitId.isBlank()) return listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            return listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
        }
        AdLoader2.trackStartLoad(this, System.currentTimeMillis(), adUnit.adPriority ?: 0, unitId, screen)
        val result = AdLoadListener(getAdKey(), adUnit, listener)
        val adSize = resolveAdSize(context, screen)
        withContext(Dispatchers.Main) {
            val adView = AdManagerAdView(context)
            adView.setAdUnitId(unitId)
            adView.setAdSize(adSize)
            adView.setAdListener(object : AdListener() {
                override fun onAdLoaded() = result.onAdLoaded(this@AdRequestManager, scope, createBannerLoadedAd(showPriority, adView, adUnit, null), screen, null)

                override fun onAdFailedToLoad(error: LoadAdError) = result.onAdLoadFail(this@AdRequestManager, IKAdError(error), screen)
            })
            adView.loadAd(AdManagerAdRequest.Builder().build())
        }
        result.dispatchResult(this, screen)
    }
}
