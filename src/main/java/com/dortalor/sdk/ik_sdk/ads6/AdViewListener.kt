/*
 * Bridges a banner AdView's events to two holders shared by reference: its load result goes to the
 * load callback, and its impressions and clicks go to the listener of the cached loaded-ad entity.
 * Because both are Ref.ObjectRef holders, anything done to their elements here is seen by every
 * other holder of the same ref.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

/**
 * Banner [AdView] listener: forwards the load result once and reports impressions and clicks.
 */
class AdViewListener(
    private val loadCallbackRef: Ref.ObjectRef<AdLoadCallback2<AdView>?>,
    private val context: Context?,
    private val adView: AdView,
    private val adapter: AdMobAdapter3,
    private val adUnitApiCacheEntityRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
) : AdListener() {

    override fun onAdLoaded() {
        // Set FirebaseAnalytics user property if mediation info available
        val extras = adView.responseInfo?.responseExtras
        // The user property is set only when a context exists and the response carries a mediation
        // group name; a missing A/B variant is passed on as null.
        if (context != null && extras != null) {
            val groupName = extras.getString("mediation_group_name")
            if (groupName != null) {
                val variant = extras.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(context).setUserProperty(groupName, variant)
            }
        }
        loadCallbackRef.element?.onAdLoaded(adView)
        // Clearing the element after the first outcome turns any later load or failure event into
        // a no-op, so the callback hears exactly one result.
        loadCallbackRef.element = null
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loadCallbackRef.element?.onAdError(IKAdError(error))
        loadCallbackRef.element = null
    }

    override fun onAdImpression() {
        adapter.log("loadCoreAd onAdImpression")
        // Impressions and clicks go to whatever entity the ref holds at event time; nothing is
        // reported while the ref or its listener is null.
        adUnitApiCacheEntityRef.element?.let { entity ->
            entity.listener?.let { listener ->
                listener.onImpression(adapter.adNetworkName)
            }
        }
    }

    override fun onAdClicked() {
        adapter.log("loadCoreAd onAdClicked")
        adUnitApiCacheEntityRef.element?.let { entity ->
            entity.listener?.let { listener ->
                listener.onClicked(adapter.adNetworkName)
            }
        }
    }

    override fun onAdClosed() {}
    override fun onAdOpened() {}
}
