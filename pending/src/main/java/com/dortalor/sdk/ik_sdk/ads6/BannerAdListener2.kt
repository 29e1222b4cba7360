/*
 * Routes an AdView's load and interaction events to the SDK. A successful or failed load is sent
 * to the callback in the shared reference, which is then cleared. Impressions and clicks are
 * logged and forwarded to the event listener with this placement and the loader's current ad unit
 * id. On a successful load it also records the mediation group and test variant as a Firebase
 * Analytics user property.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

internal class BannerAdListener2(
    private val holder: Ref.ObjectRef<AdLoadCallback2?>,
    private val context: Context?,
    private val adView: AdView,
    private val loader: AdRequestManager,
    private val listener: AdEventListener,
    private val placementId: String,
) : AdListener() {

    override fun onAdLoaded() {
        // The user property is set only when response extras, a context and a group name are all
        // present. A missing variant still sets it, with a null value.
        adView.responseInfo?.responseExtras?.let { extras ->
            context?.let { ctx ->
                extras.getString("mediation_group_name")?.let { groupName ->
                    val variant = extras.getString("mediation_ab_test_variant")
                    FirebaseAnalytics.getInstance(ctx).setUserProperty(groupName, variant)
                }
            }
        }
        holder.element?.onLoadSuccess(adView)
        // Clearing the reference means any later load or failure event finds null and reaches no
        // callback.
        holder.element = null
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        holder.element?.onLoadFailed(IKAdError(loadAdError))
        holder.element = null
    }

    override fun onAdOpened() {}

    override fun onAdClosed() {}

    override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        // The unit id comes from the loader at event time, not from a value captured here.
        listener.onShown(placementId, loader.adUnitId)
    }

    override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        listener.onClicked(placementId, loader.adUnitId)
    }
}
