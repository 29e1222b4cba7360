package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads6.AdController
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Interstitial loader for the Ad Manager network, on the AdMob one: loads through
 * [AdManagerInterstitialLoadCallback], shows through [InterstitialShowCoroutine].
 */
class AdManagerInterstitialListener : AdController(AdNetwork.AD_MANAGER) {
    override suspend fun requestAd(
        startTime: Long, priority: Int, adUnitId: String, screen: String, context: Context,
        loadListener: Ref.ObjectRef<AdLoadListener?>, loadedAd: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
        showPriority: Int, adUnit: IKAdUnitDto, scope: CoroutineScope,
    ) {
        val callback = AdManagerInterstitialLoadCallback(this, loadListener, screen, context, loadedAd, showPriority, adUnit, scope)
        loadAdManagerCoroutine(startTime, priority, adUnitId, screen, context, AdManagerAdRequest.Builder().build(), callback)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main) { InterstitialShowCoroutine(this@AdManagerInterstitialListener, listener, screen, screen, activity).show() }
    }
}
