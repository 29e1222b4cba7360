/*
 * Receives the AdMob interstitial load result and passes it to a pending AdLoadListener held in a
 * shared Ref. Each outcome clears that Ref afterwards, so a second callback finds it null and
 * notifies no one. On success it wraps the ad through the owner and stores it in a second shared
 * Ref. If the response carries mediation extras, it also records the mediation group as a Firebase
 * user property.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref

/**
 * loadedAdRef holds the pending listener, not an ad; adResultRef receives the wrapped loaded ad
 * for whoever shares that Ref.
 */
class InterstitialLoadCallback constructor(
    private val owner: AdController,
    private val loadedAdRef: Ref.ObjectRef<AdLoadListener?>,
    private val placement: String,
    private val context: Context?,
    private val adResultRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val adPriority: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        this.owner.log("loadCoreAd onAdFailedToLoad, $error")
        val event = loadedAdRef.element
        // If the listener was already cleared, the failure is logged here but not reported again.
        event?.onAdLoadFail(this.owner, IKAdError(error), this.placement)
        this.loadedAdRef.element = null
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        this.owner.log("loadCoreAd onAdLoaded")
        val responseInfo = ad.responseInfo
        val responseExtras: Bundle? = responseInfo.responseExtras
        // A Firebase user property is set only when a context and response extras exist; it is
        // named by the mediation group and holds the test variant, which may be null.
        if (this.context != null && responseExtras != null) {
            responseExtras.getString("mediation_group_name")?.let { groupName ->
                val abTestVariant = responseExtras.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(this.context)
                    .setUserProperty(groupName, abTestVariant)
            }
        }
        // Wraps the raw ad with the priority and unit through createLoadedAd, so the listener and
        // the Ref holder get the same object.
        this.adResultRef.element = this.owner.createLoadedAd(this.adPriority, ad, this.adUnit)
        this.loadedAdRef.element?.onAdLoaded(
            this.owner,
            this.scope,
            this.adResultRef.element,
            this.placement,
            null,
        )
        // Clearing the slot marks the result as delivered, so later readers of the shared Ref skip
        // dispatching again.
        this.loadedAdRef.element = null
    }
}
