/*
 * Forwards Google Mobile Ads events for one AdManagerAdView. Load success or failure goes to a
 * one-shot callback kept in a shared reference, while clicks and impressions go to the SDK event
 * listener, tagged with the placement and the loader's network name. On a successful load it also
 * writes the mediation group from the response extras as a Firebase user property.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

/**
 * Listener bridging Google Mobile Ads callbacks to both loader callback and SDK-level event listener.
 */
internal class CoreAdListener(
    private val holder: Ref.ObjectRef<AdLoadCallback2<AdManagerAdView>?>,
    private val context: Context?,
    private val adView: AdManagerAdView,
    private val loader: AdManagerLoader,
    private val adEventListener: AdEventListener,
    private val placement: String
) : AdListener() {
    override fun onAdLoaded() {
        // Without a context no analytics are written, but the load callback still fires.
        context?.let { ctx ->
            adView.responseInfo?.responseExtras?.let {
                val groupName = it.getString("mediation_group_name")
                // The property is written only when the response names a mediation group, and its
                // value is the A/B test variant.
                if (groupName != null) {
                    FirebaseAnalytics.getInstance(ctx).setUserProperty(
                        groupName,
                        it.getString("mediation_ab_test_variant")
                    )
                }
            }
        }
        val cb = holder.element
        cb?.onAdLoaded(adView)
        // Clearing the holder means the callback fires at most once, so a later load or failure
        // event on this view does nothing.
        holder.element = null
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val cb = holder.element
        cb?.onAdError(IKAdError(loadAdError))
        // Clearing the holder here also keeps a later onAdLoaded from reporting success after a
        // failure has already been delivered.
        holder.element = null
    }

    override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        // Clicks are forwarded every time they happen, unlike the one-shot load callback.
        adEventListener.onAdClicked(placement, loader.adNetworkName)
    }

    override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        adEventListener.onAdImpression(placement, loader.adNetworkName)
    }

    /**
     * Open and close events are deliberately ignored.
     */
    override fun onAdOpened() {
    }

    override fun onAdClosed() {
    }
}
