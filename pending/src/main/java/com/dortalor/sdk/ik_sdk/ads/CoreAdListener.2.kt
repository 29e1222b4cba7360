package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import kotlin.jvm.internal.Ref

internal class CoreAdListener(
    private val holder: Ref.ObjectRef<AdLoadCallback<AdManagerAdView>?>,
    private val context: Context?,
    private val adView: AdManagerAdView,
    private val loader: AdManagerAdapter3,
    private val adEventListener: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
) : AdListener() {
    override fun onAdClosed() {}
    override fun onAdOpened() {}
    override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        adEventListener.element?.let {
            it.listener?.onAdImpression(loader.placementId)
        }
    }

    /**
     * When the response carries a mediation group name and a context exists, it is stored as a
     * Firebase user property. The variant, possibly null, is stored as its value.
     */
    override fun onAdLoaded() {
        val resp = adView.responseInfo
        resp?.responseExtras?.let { extras ->
            val groupName = extras.getString("mediation_group_name")
            val groupVariant = extras.getString("mediation_ab_test_variant")
            if (context != null && groupName != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.setUserProperty(groupName, groupVariant)
            }
        }
        // The callback runs once and is then cleared. Later loaded or failed events on this view
        // therefore report nothing.
        holder.element?.onAdLoaded(adView)
        holder.element = null
    }

    /**
     * This shares the one-shot holder with onAdLoaded, so only the first outcome of a load is
     * delivered.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        holder.element?.onAdLoadFail(IKAdError(loadAdError))
        holder.element = null
    }

    override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        adEventListener.element?.let {
            it.listener?.onAdClicked(loader.placementId)
        }
    }
}
