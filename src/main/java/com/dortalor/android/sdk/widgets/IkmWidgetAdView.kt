package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.config.BackupAdConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.launch

/**
 * The view a screen puts where its banner or native ad goes. While the ad loads it shows the
 * shimmer layout (when shimmer is enabled); a premium user gets no ad and the view stays empty.
 */
class IkmWidgetAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IKWidgetAdViewCore(context, attrs, defStyleAttr) {

    var enableShimmer = true

    private var bannerView: AdView? = null
    private var nativeAd: NativeAd? = null

    /** Loads a banner for [screen]. */
    fun loadAd(screen: String, listener: AdLoadCallback?) = load(IKAdFormat.BANNER, listener) { unitId, fail ->
        val banner = AdView(context).apply {
            setAdSize(AdSize.BANNER)
            setAdUnitId(unitId)
        }
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                bannerView = banner
                removeAllViews()
                addView(banner)
                listener?.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) = fail(IKAdError(error))
        })
        banner.loadAd(AdRequest.Builder().build())
    }

    /** Whether a banner or native ad has loaded into this view. */
    val isAdLoaded: Boolean get() = bannerView != null || nativeAd != null

    /** Loads a native ad for [screen] and shows it in [adLayout], with [shimmerLayout] meanwhile. */
    fun loadNativeAd(screen: String, shimmerLayout: Int, adLayout: Int, listener: AdLoadCallback?) =
        loadNative(shimmerLayout, listener) { ad ->
            val content = LayoutInflater.from(context).inflate(adLayout, this, true)
            content.findViewById<TextView>(R.id.custom_headline)?.text = ad.headline
            content.findViewById<TextView>(R.id.custom_body)?.text = ad.body
            content.findViewById<TextView>(R.id.custom_call_to_action)?.text = ad.callToAction
        }

    /** Loads a native ad for [screen] into the screen's own [adLayout], with [shimmerLayout] meanwhile. */
    fun loadNativeAd(shimmerLayout: Int, adLayout: IkmWidgetAdLayout, screen: String, listener: AdLoadCallback?) =
        loadNative(shimmerLayout, listener) { ad ->
            (adLayout.parent as? ViewGroup)?.removeView(adLayout)
            addView(adLayout)
            adLayout.bind(ad)
        }

    /** Loads a native ad for [screen] into the full-screen [adLayout]; [listener] hears whether it showed. */
    fun loadAd(adLayout: IkmWALF, screen: String, listener: AdShowCallback?) =
        loadNative(R.layout.shimmer_ads_medium, object : AdLoadCallback {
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

    private fun loadNative(shimmerLayout: Int, listener: AdLoadCallback?, show: (NativeAd) -> Unit) {
        if (enableShimmer && PremiumChecker.canLoadAd()) {
            removeAllViews()
            LayoutInflater.from(context).inflate(shimmerLayout, this, true)
        }
        load(IKAdFormat.NATIVE, listener) { unitId, fail ->
            AdLoader.Builder(context, unitId)
                .forNativeAd { ad ->
                    nativeAd?.destroy()
                    nativeAd = ad
                    removeAllViews()
                    show(ad)
                    listener?.onAdLoaded()
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) = fail(IKAdError(error))
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    private fun load(format: IKAdFormat, listener: AdLoadCallback?, request: (String, (IKAdError) -> Unit) -> Unit) {
        val fail: (IKAdError) -> Unit = { error ->
            removeAllViews()
            listener?.onAdLoadFail(error)
        }
        if (!PremiumChecker.canLoadAd()) return fail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        AdsManager.scope.launch {
            val unitId = BackupAdConfig.unitFor(format)?.adUnitId
                ?: return@launch fail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            request(unitId, fail)
        }
    }

    fun destroyAd() {
        bannerView?.destroy()
        bannerView = null
        nativeAd?.destroy()
        nativeAd = null
        removeAllViews()
    }
}
