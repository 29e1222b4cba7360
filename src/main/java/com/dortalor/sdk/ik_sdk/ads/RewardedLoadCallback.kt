/*
 * Receives the outcome of one rewarded ad load and passes it on. A failure is logged and handed
 * over as an IKAdError. A success records mediation details as an analytics user property, wraps
 * the ad through the loader's createLoadedAd, and hands it over with the scope and placement.
 * Results move through shared Ref holders, so any code holding the same holders sees the loaded ad
 * and whether the listener is still set.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref

/**
 * Passes the rewarded load result to the listener in listenerHolder. The holder is cleared after either
 * outcome, so that listener is told at most once.
 */
internal class RewardedLoadCallback(
    val loader: AdManagerAdapter4,
    val listenerHolder: Ref.ObjectRef<AdLoadListener?>,
    val placement: String,
    val context: Context?,
    val loadedAdHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    val showPriority: Int,
    val adUnit: IKAdUnitDto,
    val scope: CoroutineScope
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        this.loader.log("loadCoreAd onAdFailedToLoad, " + adError)
        val adCallback = this.listenerHolder.element
        adCallback?.onAdLoadFail(this.loader, IKAdError(adError), this.placement)
        this.listenerHolder.element = null
    }

    override fun onAdLoaded(ad: RewardedAd) {
        this.loader.log("loadCoreAd onAdLoaded")

        val responseInfo = ad.responseInfo
        val extras = responseInfo.responseExtras

        // The context and the response extras must both be present. If either is missing, the
        // analytics step is skipped and the success path carries on.
        if (context != null && extras != null) {
            val mediationGroupName = extras.getString("mediation_group_name")
            if (mediationGroupName != null) {
                val abTestVariant = extras.getString("mediation_ab_test_variant")
                // The mediation group name becomes the user property key, and the A/B test
                // variant, which may be null, becomes its value.
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    mediationGroupName,
                    abTestVariant
                )
            }
        }

        // The ad is stored in the shared holder before the listener is called, so the listener and
        // any other holder of loadedAdHolder see the same object.
        this.loadedAdHolder.element = this.loader.createLoadedAd(this.showPriority, ad, this.adUnit)

        val adCallback = this.listenerHolder.element
        adCallback?.onAdLoaded(this.loader, this.scope, this.loadedAdHolder.element, this.placement, null)
        this.listenerHolder.element = null
    }
}
