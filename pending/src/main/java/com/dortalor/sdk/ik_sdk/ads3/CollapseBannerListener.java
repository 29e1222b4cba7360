/*
 * Wraps an AdEventListener3 for collapse banners. Load, click, show and failed-ad events go to the
 * target as received, and a load is also logged under the IKBannerCollapseC tag. A show failure is
 * logged and then passed, together with the target, to CollapseShowController.handleShowFail
 * instead of being forwarded here.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.ads2.AdEventListener3;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class CollapseBannerListener implements AdEventListener {

    public final AdEventListener3 target;

    public CollapseBannerListener(AdEventListener3 target, String screenTag, IKSdkProdWidgetDetailDto widgetDetail) {
        this.target = target;
    }

    public static final String adReadyMessage() {
        return "showAdsCollapse_ onAdReady";
    }

    public static final String adShowFailMessage(IKAdError error) {
        return com.dortalor.android.datasourceadapter.pe.a.k("showAdsCollapse_ onAdShowFail_ ", error);
    }

    /**
     * Failed loads are forwarded untouched and are not logged.
     */
    @Override
    public final void onAdFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.target.onAdFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        this.target.onAdClicked(scriptName, adNetworkName);
    }

    /**
     * The target's own onAdShowFail is not called here, so any reaction to the failure depends on
     * handleShowFail, which runs after the log call.
     */
    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        AdLogger.log("IKBannerCollapseC", new com.dortalor.android.datasourceadapter.er.a(error, 0));
        CollapseShowController.handleShowFail(error, this.target);
    }

    /**
     * Logs before forwarding, so the log entry comes before whatever the target does with the
     * loaded ad.
     */
    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        AdLogger.log("IKBannerCollapseC", new com.dortalor.android.datasourceadapter.cq.e(14));
        this.target.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowed(String scriptName, String adNetworkName) {
        this.target.onAdShowed(scriptName, adNetworkName);
    }
}
