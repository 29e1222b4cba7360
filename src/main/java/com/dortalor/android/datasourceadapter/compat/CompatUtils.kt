package com.dortalor.android.datasourceadapter.compat

import android.view.View
import androidx.fragment.app.Fragment
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.interstitial.showInterAd
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/**
 * The screens' shortcuts for ads: a banner or native ad put into an [IkmWidgetAdView] (hidden when
 * no ad comes, released with the screen's lifecycle) and the interstitial before a screen's action.
 */
object CompatUtils {

    /** Loads the banner for [screen] into [adView]. */
    fun loadAd(adView: IkmWidgetAdView?, screen: String) {
        adView ?: return
        adView.loadAd(screen, hidingOnFail(adView, null) {})
    }

    /** Loads the banner for [screen] into [adView], bound to [lifecycle]; [onFail] runs when none comes. */
    fun loadAdInView(adView: IkmWidgetAdView, lifecycle: Lifecycle, screen: String, callback: AdLoadCallback?, onFail: () -> Unit) {
        releaseWith(adView, lifecycle)
        adView.loadAd(screen, hidingOnFail(adView, callback) { onFail() })
    }

    /** Loads the native ad [keyAds] into [ikmWidgetAdView], showing [shimmerLayoutRes] until [adLayoutRes] is filled. */
    fun loadNativeAd(
        ikmWidgetAdView: IkmWidgetAdView,
        lifecycle: Lifecycle,
        keyAds: String,
        shimmerLayoutRes: Int,
        adLayoutRes: Int,
        onCache: () -> Unit = {},
        onAdError: (IKAdError) -> Unit = {},
    ) {
        releaseWith(ikmWidgetAdView, lifecycle)
        ikmWidgetAdView.loadNativeAd(keyAds, shimmerLayoutRes, adLayoutRes, object : AdLoadCallback {
            override fun onAdLoaded() = onCache()

            override fun onAdLoadFail(iKAdError: IKAdError) {
                ikmWidgetAdView.visibility = View.GONE
                onAdError(iKAdError)
            }
        })
    }

    /**
     * Called on each pre-draw of the language list, to press the SDK's popup button; the SDK's
     * popup is not part of this build, so there is no button to press.
     */
    fun clickPopupButton() {}

    /** Shows the interstitial for [screenName] over [fragment], then runs [onDone] whatever the ad did. */
    fun showInterAd(interAd: AdSessionManager, fragment: Fragment, screenName: String, onDone: () -> Unit) =
        interAd.showInterAd(fragment, screenName, onDone)

    private fun hidingOnFail(adView: IkmWidgetAdView, callback: AdLoadCallback?, onFail: (IKAdError) -> Unit) = object : AdLoadCallback {
        override fun onAdLoaded() {
            adView.visibility = View.VISIBLE
            callback?.onAdLoaded()
        }

        override fun onAdLoadFail(iKAdError: IKAdError) {
            adView.visibility = View.GONE
            callback?.onAdLoadFail(iKAdError)
            onFail(iKAdError)
        }
    }

    private fun releaseWith(adView: IkmWidgetAdView, lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = adView.destroyAd()
        })
    }
}
