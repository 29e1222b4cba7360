/*
 * Forwards interstitial ad events into tracking and into the app's show callback. Each instance
 * holds one AdHolder, placement id, callback and widget detail. On load, it marks the holder
 * loaded and hands the ad to AdHolder.reportAdLoaded, along with an AdProdSupplier and a
 * PhraseActionHandler built from those same fields and this listener. Click, impression and
 * show-failure events read the holder's current loaded ad for its priority and unit id, then
 * report to the holder's tracker. The static reportAdShown and handleShowFailure return Kotlin's
 * Unit.INSTANCE.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.adcallbacks.AdProdSupplier;
import kotlin.Unit;
import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.phrase.PhraseActionHandler;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdTracker;

public final class InterstitialAdListener implements AdEventListener {
    public final AdHolder adHolder;
    public final String placementId;
    public final AdShowCallback adListener;
    public final IKSdkProdWidgetDetailDto widgetDto;

    public InterstitialAdListener(
            AdHolder adHolder,
            String placementId,
            AdShowCallback adListener,
            IKSdkProdWidgetDetailDto widgetDto
    ) {
        this.adHolder = adHolder;
        this.placementId = placementId;
        this.adListener = adListener;
        this.widgetDto = widgetDto;
    }

    @Override
    public void onAdLoaded(
            IKSdkBaseLoadedAd adData,
            String scriptName,
            String adNetworkName
    ) {
        // The holder is marked loaded before the ad is reported, so its state is already updated
        // when reportAdLoaded runs.
        adHolder.markLoaded();
        // The supplier carries the holder, network, placement, callback and widget detail plus a
        // trailing 0, and the handler wraps this listener with a 3 and the script and network
        // names; the rewarded listener builds the same pair with 1 and 4, so only these numbers
        // differ between them.
        AdHolder.reportAdLoaded(
                adHolder,
                adData,
                new AdProdSupplier(
                        adHolder,
                        adNetworkName,
                        placementId,
                        adListener,
                        widgetDto,
                        0
                ),
                new PhraseActionHandler(
                        this,
                        3,
                        scriptName,
                        adNetworkName
                )
        );
    }

    // Called once the ad is shown: tracks the show, notifies the listener and attaches the widget detail
    public static final Unit reportAdShown(AdHolder adHolder, String adNetworkName, String placementId, AdShowCallback adListener, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        AdTracker adTracker = adHolder.tracker;
        String placementId2 = placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = adHolder.loadedAd;
        // With no loaded ad the priority is 0, both for the show value and for the priority passed
        // to trackShown.
        String showValue = adScriptName.getShowValue(ikSdkBaseLoadedAd != null ? ikSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd2 = adHolder.loadedAd;
        int adPriority = ikSdkBaseLoadedAd2 != null ? ikSdkBaseLoadedAd2.getAdPriority() : 0;
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd3 = adHolder.loadedAd;
        String adUnitId;
        // The unit id is the loaded ad's uuid, else the holder's fallbackUuid, else the literal
        // "unknown"; for example, no loaded ad and a null fallbackUuid give "unknown", so
        // trackShown never receives a null id.
        if (ikSdkBaseLoadedAd3 == null || (adUnitId = ikSdkBaseLoadedAd3.getUuid()) == null) {
            String str = adHolder.fallbackUuid;
            adUnitId = str == null ? "unknown" : str;
        }
        adTracker.trackShown(adNetworkName, placementId2, showValue, adPriority, adUnitId);
        adListener.onAdShowed();
        adHolder.attachWidgetDetail(iKSdkProdWidgetDetailDto);
        return Unit.INSTANCE;
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        // The callback hears about the click before tracking runs; click tracking gets the show
        // value derived from priority but not the priority itself.
        adListener.onAdClick();
        AdTracker adTracker = adHolder.tracker;
        String placementId2 = placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = adHolder.loadedAd;
        String showValue = adScriptName.getShowValue(ikSdkBaseLoadedAd != null ? ikSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd2 = adHolder.loadedAd;
        String adUnitId;
        // Same uuid, then fallbackUuid, then "unknown" chain as when the ad is shown.
        if (ikSdkBaseLoadedAd2 == null || (adUnitId = ikSdkBaseLoadedAd2.getUuid()) == null) {
            String str = adHolder.fallbackUuid;
            adUnitId = str == null ? "unknown" : str;
        }
        adTracker.trackClick(adNetworkName, placementId2, showValue, adUnitId);
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        AdTracker adTracker = adHolder.tracker;
        String placementId2 = placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = adHolder.loadedAd;
        // Show-failure tracking takes the error but no unit id; the callback then receives the
        // same error object.
        adTracker.trackShowFail(adNetworkName, placementId2, adScriptName.getShowValue(ikSdkBaseLoadedAd != null ? ikSdkBaseLoadedAd.getAdPriority() : 0), error);
        adListener.onAdShowFail(error);
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        // The loaded ad is read when the impression arrives, so the reported priority and id
        // belong to whatever ad the holder has at that moment.
        AdTracker adTracker = adHolder.tracker;
        String placementId2 = placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = adHolder.loadedAd;
        String showValue = adScriptName.getShowValue(ikSdkBaseLoadedAd != null ? ikSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd2 = adHolder.loadedAd;
        String adUnitId;
        if (ikSdkBaseLoadedAd2 == null || (adUnitId = ikSdkBaseLoadedAd2.getUuid()) == null) {
            String str = adHolder.fallbackUuid;
            adUnitId = str == null ? "unknown" : str;
        }
        adTracker.trackImpression(adNetworkName, placementId2, showValue, adUnitId);
    }

    // Show-failure callback handed to the loaded ad
    public static final Unit handleShowFailure(InterstitialAdListener listener, String scriptName, String adNetworkName, IKAdError err) {
        // The error moves from last place here to first place in onAdShowFailed; the script and
        // network names pass through unchanged.
        listener.onAdShowFailed(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }
}
