package com.dortalor.sdk.ik_sdk.ad

import android.view.View
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.translater.language.translator.voice.photo.R

/**
 * The backup interstitial's show events for its activity: once it shows, the loading view goes; its
 * dismissal closes the activity (which tells the activity's listener); when it can't show, the
 * activity shows its own native layout for the placement instead.
 */
internal class InterBackUpCallback(private val activity: IkmInterBackUpAdActivity) : AdShowListener {

    private fun hideLoading() {
        activity.findViewById<View?>(R.id.interAd_loadingAds)?.visibility = View.GONE
    }

    override fun onAdShowFail(error: IKAdError) {
        val adLayout = activity.createNativeLayout()
        val adView = activity.findViewById<IkmWidgetAdView?>(R.id.interAd_containerAds)
        if (adLayout == null || adView == null) return hideLoading()
        adView.loadAd(adLayout, IkmInterBackUpAdActivity.placement, object : AdShowCallback {
            override fun onAdClick() = Unit
            override fun onAdShowFail(iKAdError: IKAdError) = hideLoading()
            override fun onAdShowed() = hideLoading()
        })
    }

    override fun onAdDismiss() = activity.finish()

    override suspend fun awaitAdLoad(delay: Int) = Unit

    override fun onAdStateChanged(state: Int) {
        if (state == 1) hideLoading()
        IkmInterBackUpAdActivity.dismissCallback?.onAdStateChanged(state)
    }
}
