/*
 * Wraps a RewardedAdListener for a show attempt on one ad source and logs under the inline tag.
 * Click, impression and load-failure events go straight through. A successful load is logged, the
 * ad source is stored as AdManager's current loaded source, and only then is the listener told. A
 * show failure stores the same source and passes the key, widget detail and listener to
 * AdController.showFallback instead of calling the listener's show-failure method, so any further
 * notice to the listener depends on that fallback call.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.datasourceadapter.o00.x0;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.RewardedAdListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class FallbackShowListener implements AdEventListener {
    public final RewardedAdListener adListener;
    public final x0 adSource;
    public final String adUnitKey;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public FallbackShowListener(RewardedAdListener rewardedAdListener, x0 adSource, String adUnitKey, IKSdkProdWidgetDetailDto widgetDetail) {
        this.adListener = rewardedAdListener;
        this.adSource = adSource;
        this.adUnitKey = adUnitKey;
        this.widgetDetail = widgetDetail;
    }

    public static final String logShowAdFail(IKAdError error) {
        return "showAdNetwork_  onAdShowFail_ " + error;
    }

    public static final String logShowAdReady() {
        return "showAdNetwork_  onAdReady";
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        this.adListener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        this.adListener.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.adListener.onAdLoadFailed(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        AdLogger.log("BannerInlineController_", FallbackShowListener::logShowAdReady);
        AdManager.setCurrentLoadedSource(this.adSource);
        this.adListener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        AdLogger.log("BannerInlineController_", () -> logShowAdFail(error));
        AdController adController = AdController.INSTANCE;
        // The source is set before showFallback runs, so the fallback starts with this failed
        // source as the current one; the callback's scriptName and adNetworkName are dropped.
        AdManager.setCurrentLoadedSource(this.adSource);
        adController.showFallback(this.adUnitKey, this.widgetDetail, this.adListener);
    }
}
