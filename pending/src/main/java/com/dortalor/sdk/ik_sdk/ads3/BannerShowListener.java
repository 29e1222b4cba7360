/*
 * Wraps an InterstitialAdListener for a show attempt on one ad source. Click, impression and
 * load-failure events go straight through. On a successful load it logs, stores its ad source as
 * AdManager's current loaded source and only then forwards the loaded ad, so the source is already
 * set when the listener reacts. On a show failure it stores the same source but does not call the
 * listener's show-failure method; it passes the error, ad unit key, widget detail and listener to
 * AdRepository.reportShowFailure instead.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.datasourceadapter.o00.x0;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.InterstitialAdListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class BannerShowListener implements AdEventListener {
    public final InterstitialAdListener adListener;
    public final x0 adSource;
    public final String adUnitKey;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public BannerShowListener(InterstitialAdListener interstitialAdListener, x0 adSource, String adUnitKey, IKSdkProdWidgetDetailDto widgetDetail) {
        this.adListener = interstitialAdListener;
        this.adSource = adSource;
        this.adUnitKey = adUnitKey;
        this.widgetDetail = widgetDetail;
    }

    /**
     * Message builders are handed to AdLogger as a lambda or method reference rather than as a
     * built string, and the error is appended through its toString.
     */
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
        AdLogger.log("BannerController", BannerShowListener::logShowAdReady);
        AdManager.setCurrentLoadedSource(this.adSource);
        this.adListener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        AdLogger.log("BannerController", () -> logShowAdFail(error));
        AdRepository adRepository = AdRepository.INSTANCE;
        AdManager.setCurrentLoadedSource(this.adSource);
        // The scriptName and adNetworkName of the failed show are not passed on, so only the
        // stored key and widget detail identify the ad to reportShowFailure.
        adRepository.reportShowFailure(this.adUnitKey, this.widgetDetail, error, this.adListener);
    }
}
