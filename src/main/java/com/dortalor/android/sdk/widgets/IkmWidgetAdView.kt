package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads3.CollapseShowController
import com.dortalor.sdk.ik_sdk.banner.BannerAdController
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.nativead.NativeAdController
import com.dortalor.sdk.ik_sdk.loader2.NativeCollapseController
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.dortalor.sdk.ik_sdk.adloader.NativeMaxAdHolder
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.launch

/**
 * The view a screen puts where its banner or native ad goes. The screen's widget config
 * (prod_data_widget) says whether it shows and in which format: a banner through the banner
 * manager, a collapsible banner through the collapsible-banner manager, a native ad through the
 * native manager, the custom collapsible native ad (banner_collapse_c2) through its own manager,
 * each of which loads the ad from its networks and hands it here. While the ad loads the view
 * shows the screen's shimmer layout (when shimmer is enabled); a premium user gets no ad and the
 * view stays empty.
 */
class IkmWidgetAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IKWidgetAdViewCore(context, attrs, defStyleAttr) {

    var enableShimmer = true

    private var shownAd: IKSdkBaseLoadedAd? = null

    /** Loads the ad of [screen]: a banner or collapsible banner, as the screen's widget config says. */
    fun loadAd(screen: String, listener: AdLoadCallback?) = show(screen, null, listener, null)

    /** Whether a banner or native ad has been shown in this view. */
    val isAdLoaded: Boolean get() = shownAd != null

    /**
     * Loads the ad of [screen], with [shimmerLayout] meanwhile; a native ad is shown in [adLayout],
     * a banner as it is.
     */
    fun loadNativeAd(screen: String, shimmerLayout: Int, adLayout: Int, listener: AdLoadCallback?) =
        show(screen, shimmerLayout, listener, { maxAd ->
            // A MAX native ad is rendered by its loader into the layout, bound as MAX binds it.
            val binder = MaxNativeAdViewBinder.Builder(LayoutInflater.from(context).inflate(adLayout, this, false))
                .setTitleTextViewId(R.id.custom_headline).setBodyTextViewId(R.id.custom_body)
                .setCallToActionButtonId(R.id.custom_call_to_action).build()
            addView(MaxNativeAdView(binder, context).also { maxAd.loader.render(it, maxAd.adData) })
        }) { nativeAd ->
            val content = LayoutInflater.from(context).inflate(adLayout, this, true)
            content.findViewById<TextView>(R.id.custom_headline)?.text = nativeAd.headline
            content.findViewById<TextView>(R.id.custom_body)?.text = nativeAd.body
            content.findViewById<TextView>(R.id.custom_call_to_action)?.text = nativeAd.callToAction
        }

    /** Loads the ad of [screen], with [shimmerLayout] meanwhile; a native ad is shown in the screen's own [adLayout]. */
    fun loadNativeAd(shimmerLayout: Int, adLayout: IkmWidgetAdLayout, screen: String, listener: AdLoadCallback?) =
        show(screen, shimmerLayout, listener) { nativeAd ->
            (adLayout.parent as? ViewGroup)?.removeView(adLayout)
            addView(adLayout)
            adLayout.bind(nativeAd)
        }

    /** Loads a native ad for [screen] into the full-screen [adLayout]; [listener] hears whether it showed. */
    fun loadAd(adLayout: IkmWALF, screen: String, listener: AdShowCallback?) =
        show(screen, R.layout.shimmer_ads_medium, object : AdLoadCallback {
            override fun onAdLoaded() = listener?.onAdShowed() ?: Unit
            override fun onAdLoadFail(error: IKAdError) = listener?.onAdShowFail(error) ?: Unit
        }) { ad ->
            (adLayout.parent as? ViewGroup)?.removeView(adLayout)
            addView(adLayout)
            adLayout.bind(ad)
        }

    /** Shows the ad this view has already loaded again; without one the listener hears of the failure. */
    fun showLoadedAd(listener: AdLoadCallback?) {
        if (!isAdLoaded) return listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)) ?: Unit
        visibility = VISIBLE
        listener?.onAdLoaded()
    }

    /**
     * Asks the manager of [screen]'s widget format for its ad and puts the ad it hands over here: a
     * banner view as it is, a native ad through [showNative] (a MAX one through [showMaxNative]; a view without one
     * shows no native ad).
     */
    private fun show(
        screen: String,
        shimmerLayout: Int?,
        listener: AdLoadCallback?,
        showMaxNative: ((NativeMaxAdHolder) -> Unit)? = null,
        showNative: ((NativeAd) -> Unit)? = null,
    ) {
        val fail: (IKAdError) -> Unit = { error ->
            post {
                removeAllViews()
                shownAd?.destroyAd()
                shownAd = null
                listener?.onAdLoadFail(error)
            }
        }
        if (!PremiumChecker.canLoadAd()) {
            destroyAd()
            return listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM)) ?: Unit
        }
        if (shimmerLayout != null && enableShimmer) {
            removeAllViews()
            LayoutInflater.from(context).inflate(shimmerLayout, this, true)
        }
        val showListener = object : AdEventListener {
            override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
                post {
                    val ad = adData.loadedAd
                    removeAllViews()
                    when {
                        ad is View -> addView(ad.also { (it.parent as? ViewGroup)?.removeView(it) })
                        ad is NativeAd && showNative != null -> showNative(ad)
                        ad is NativeMaxAdHolder && showMaxNative != null -> showMaxNative(ad)
                        else -> return@post fail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                    }
                    shownAd?.takeIf { it !== adData }?.destroyAd()
                    shownAd = adData
                    listener?.onAdLoaded()
                }
            }

            override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) = fail(error)

            override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) = fail(error)

            override fun onAdClicked(scriptName: String, adNetworkName: String) = Unit

            override fun onAdImpression(scriptName: String, adNetworkName: String) = Unit
        }
        AdsManager.scope.launch {
            val detail = AdRepository.getProdWidgetDetail(screen) ?: return@launch fail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            if (detail.enable != true) return@launch fail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            when (detail.adFormat) {
                IKAdFormat.BANNER.value -> BannerAdController.loadAndShowAd(screen, showListener)
                IKAdFormat.BANNER_COLLAPSE.value -> CollapseShowController.show(screen, detail, showListener)
                IKAdFormat.NATIVE.value -> NativeAdController.loadAndShowAd(screen, showListener)
                IKAdFormat.BANNER_COLLAPSE_C2.value -> NativeCollapseController.showAd(screen, detail, showListener)
                else -> fail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            }
        }
    }

    fun destroyAd() {
        shownAd?.destroyAd()
        shownAd = null
        removeAllViews()
    }
}
