/*
 * Relays rewarded ad events to the holder's tracker and the app's show callback. It keeps one
 * holder, placement id, callback and widget detail per instance. A load marks the holder loaded
 * and goes to AdHolder.reportAdLoaded with an AdProdSupplier and a PhraseActionHandler made from
 * these fields and this listener. Shown, click and impression tracking take the priority-derived
 * show value and a unit id resolved from the holder's loaded ad. The static reportAdShown and
 * handleShowFailure hand back Unit.INSTANCE.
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

public final class RewardedAdListener implements AdEventListener {
    public final AdHolder adHolder;
    public final String placementId;
    public final AdShowCallback adListener;
    public final IKSdkProdWidgetDetailDto widgetDto;

    public RewardedAdListener(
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
        // The holder's loaded state is set first, so it is already in place when reportAdLoaded
        // receives this ad.
        adHolder.markLoaded();
        // Compared with the interstitial listener, this builds the supplier with 1 instead of 0
        // and the handler with 4 instead of 3; every other argument is built the same way.
        AdHolder.reportAdLoaded(
                adHolder,
                adData,
                new AdProdSupplier(
                        adHolder,
                        adNetworkName,
                        placementId,
                        adListener,
                        widgetDto,
                        1
                ),
                new PhraseActionHandler(
                        this,
                        4,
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
        // When the holder has no loaded ad, priority 0 is used both for the show value and for the
        // priority passed to trackShown.
        String showValue = adScriptName.getShowValue(ikSdkBaseLoadedAd != null ? ikSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd2 = adHolder.loadedAd;
        int adPriority = ikSdkBaseLoadedAd2 != null ? ikSdkBaseLoadedAd2.getAdPriority() : 0;
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd3 = adHolder.loadedAd;
        String adUnitId;
        // The unit id tries the loaded ad's uuid, then the holder's fallbackUuid, then "unknown";
        // for example, a loaded ad with a null uuid and a fallbackUuid set uses the fallback.
        if (ikSdkBaseLoadedAd3 == null || (adUnitId = ikSdkBaseLoadedAd3.getUuid()) == null) {
            String str = adHolder.fallbackUuid;
            adUnitId = str == null ? "unknown" : str;
        }
        // The show is tracked first, then onAdShowed is called on the callback, and last the
        // widget detail is attached to the holder.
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
        // The callback is told of the click ahead of tracking; the click is recorded with the show
        // value but without the raw priority.
        adListener.onAdClick();
        AdTracker adTracker = adHolder.tracker;
        String placementId2 = placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = adHolder.loadedAd;
        String showValue = adScriptName.getShowValue(ikSdkBaseLoadedAd != null ? ikSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd2 = adHolder.loadedAd;
        String adUnitId;
        // Resolves the unit id by the same uuid, then fallbackUuid, then "unknown" order.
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
        // Failure tracking records the error with the show value and no unit id; afterwards the
        // callback receives that same error.
        adTracker.trackShowFail(adNetworkName, placementId2, adScriptName.getShowValue(ikSdkBaseLoadedAd != null ? ikSdkBaseLoadedAd.getAdPriority() : 0), error);
        adListener.onAdShowFail(error);
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        AdTracker adTracker = adHolder.tracker;
        String placementId2 = placementId;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = adHolder.loadedAd;
        // Priority and uuid come from whatever ad the holder has when the impression is reported.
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
    public static final Unit handleShowFailure(RewardedAdListener listener, String scriptName, String adNetworkName, IKAdError err) {
        // The parameters are reordered for onAdShowFailed, which takes the error first.
        listener.onAdShowFailed(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }
}
