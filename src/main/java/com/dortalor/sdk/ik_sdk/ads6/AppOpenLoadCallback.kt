/*
 * Receives the AdMob app-open load result and passes it to the listener held in a shared
 * reference. On success it may record the mediation group as a Firebase user property. It then
 * wraps the ad with loader.createLoadedAd, stores the wrapper in the shared ad reference and
 * reports it with the scope and placement. Both outcomes clear the listener reference afterwards.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AppOpenLoadCallback(
    private val loader: AdMobLoader,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val placement: String,
    private val context: Context?,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val showPriority: Int,
    private val adUnit: IKAdUnitDto,
    private val callback: CoroutineScope,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        loader.log("loadCoreAd onAdFailedToLoad, $error")
        listenerRef.element?.onAdLoadFail(loader, IKAdError(error), placement)
        listenerRef.element = null
    }

    override fun onAdLoaded(ad: com.google.android.gms.ads.appopen.AppOpenAd) {
        loader.log("loadCoreAd onAdLoaded")
        val adResponseInfo = ad.responseInfo
        val extras = adResponseInfo.responseExtras
        // The property is set only when there is a context, response extras and a group name; the
        // A/B variant, which may be null, becomes its value.
        if (context != null && extras != null) {
            val groupName = extras.getString("mediation_group_name")
            if (groupName != null) {
                val abTestVariant = extras.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(context).setUserProperty(groupName, abTestVariant)
            }
        }
        // Stored in adRef before notifying, so holders of that reference keep the ad after the
        // listener is cleared.
        adRef.element = loader.createLoadedAd(showPriority, ad, adUnit)
        listenerRef.element?.onAdLoaded(
            loader,
            callback,
            adRef.element,
            placement,
            null
        )
        listenerRef.element = null
    }
}
