/*
 * Receives the Ad Manager interstitial load result and forwards it to the AdLoadListener held in
 * the shared Ref. It then sets that Ref to null, so that listener is not notified again through
 * it. On success it copies the mediation group and A/B variant into a Firebase user property. It
 * wraps the ad through loader.createLoadedAd and stores it in the shared loaded-ad Ref before
 * notifying.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AdManagerInterstitialLoadCallback(
    private val loader: AdManagerInterstitialListener,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val requestId: String,
    private val context: Context?,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        loader.log("loadCoreAd onAdFailedToLoad, $error")

        listenerRef.element?.onAdLoadFail(loader, IKAdError(error), requestId)
        listenerRef.element = null
    }

    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        loader.log("loadCoreAd onAdLoaded")

        val responseExtras = ad.responseInfo.responseExtras
        // Without a context or response extras the user property is skipped, but the load is still
        // reported as successful.
        if (context != null && responseExtras != null) {
            // The property is set only when a group name exists; a missing variant is passed as
            // null.
            responseExtras.getString("mediation_group_name")?.let { groupName ->
                val variant = responseExtras.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(context).setUserProperty(groupName, variant)
            }
        }

        loadedAdRef.element = loader.createLoadedAd(priority, ad, adUnit)

        listenerRef.element?.onAdLoaded(loader, scope, loadedAdRef.element, requestId, null)
        listenerRef.element = null
    }
}
