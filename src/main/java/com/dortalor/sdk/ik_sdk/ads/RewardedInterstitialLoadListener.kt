/*
 * Receives the Google Mobile Ads rewarded interstitial load outcome and forwards it to the
 * AdLoadListener held in the shared callbackRef. On failure it logs the error and reports it as an
 * IKAdError. On success it records the mediation group as a Firebase user property, wraps the ad
 * into adRef through adManager.createLoadedAd, and reports it along with the scope. Both paths
 * then clear callbackRef, so a later callback through the same ref finds null and notifies nobody.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import android.os.BaseBundle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref

internal class RewardedInterstitialLoadListener(
    private val adManager: AdManagerAdapter,
    private val callbackRef: Ref.ObjectRef<AdLoadListener?>,
    private val adUnitId: String,
    private val context: Context?,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val showPriority: Int,
    private val adUnit: IKAdUnitDto,
    private val adSource: kotlinx.coroutines.CoroutineScope
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        adManager.log("loadCoreAd onAdFailedToLoad, $error")
        callbackRef.element?.onAdLoadFail(adManager, IKAdError(error), adUnitId)
        callbackRef.element = null
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        adManager.log("loadCoreAd onAdLoaded")
        // Records the mediation A/B test group as a Firebase user property.
        val responseExtras: BaseBundle? = ad.responseInfo.responseExtras
        // Without a context or response extras, the user property is skipped, but the loaded ad is
        // still wrapped and reported.
        if (context != null && responseExtras != null) {
            val groupName = responseExtras.getString("mediation_group_name")
            if (groupName != null) {
                val abTestVariant = responseExtras.getString("mediation_ab_test_variant")
                // The group name becomes the property name and the variant becomes its value,
                // which may be null.
                FirebaseAnalytics.getInstance(context).setUserProperty(groupName, abTestVariant)
            }
        }
        adRef.element = adManager.createLoadedAd(showPriority, ad, adUnit)
        // The listener receives adRef's value after it is assigned, so it reads the same wrapped
        // ad that the caller sees through the shared ref.
        callbackRef.element?.onAdLoaded(adManager, adSource, adRef.element, adUnitId, null)
        callbackRef.element = null
    }
}
