/*
 * Handles the app open load result for an AdLoader2 manager, reporting failure or success once to
 * the AdLoadListener in listenerRef and then clearing that Ref. A successful ad is wrapped by
 * manager.createLoadedAd with the request's priority and unit. It is kept in loadedAdRef and
 * passed on with the same scope and requestId.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AppOpenLoadCallback(
    private val manager: AdLoader2,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val requestId: String,
    private val context: Context?,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        manager.log("loadCoreAd onAdFailedToLoad, $error")

        // The safe call makes any callback that arrives after the slot is null a no-op.
        listenerRef.element?.onAdLoadFail(manager, IKAdError(error), requestId)
        listenerRef.element = null
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.log("loadCoreAd onAdLoaded")
        val responseExtras = ad.responseInfo.responseExtras
        if (context != null && responseExtras != null) {
            // The mediation group name becomes the Firebase user property key, and the A/B
            // variant, which may be null, becomes its value. A null context or missing extras only
            // skips this step.
            responseExtras.getString("mediation_group_name")?.let { groupName ->
                val variant = responseExtras.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(context).setUserProperty(groupName, variant)
            }
        }
        loadedAdRef.element = manager.createLoadedAd(priority, ad, adUnit)
        listenerRef.element?.onAdLoaded(manager, scope, loadedAdRef.element, requestId, null)
        listenerRef.element = null
    }
}
