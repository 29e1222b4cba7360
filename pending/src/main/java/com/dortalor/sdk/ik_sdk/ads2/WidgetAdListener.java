/*
 * Handles events for widget-placed ads, passing them to an optional app callback and to
 * AdEventLogger under the ad format's value and the placement id. A load is ignored once the
 * holder is finished. Otherwise the holder is marked loaded and asked to show the ad, given a
 * HomeLazyTask built from the callback, format and placement, a PhraseActionHandler around this
 * listener, and the widget detail. Static helpers report a shown ad, route a show failure back
 * into onAdShowFailed, and build log text mentioning showNativeBackupLatest.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.Unit;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.deferred2.StringArgCall;
import com.dortalor.android.datasourceadapter.hr.AdErrorDelegate;
import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.phrase.PhraseActionHandler;
import com.dortalor.android.datasourceadapter.home2.HomeLazyTask;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

import kotlin.Pair;

public final class WidgetAdListener implements AdEventListener {

    public final AdHolder adHolder;
    public final IKAdFormat adFormat;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final String placementId;
    public final AdShowCallback listener;

    public WidgetAdListener(
            AdHolder adHolder,
            IKAdFormat adFormat,
            IKSdkProdWidgetDetailDto widgetDetail,
            String placementId,
            AdShowCallback listener) {
        this.adHolder = adHolder;
        this.adFormat = adFormat;
        this.widgetDetail = widgetDetail;
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(
            IKSdkBaseLoadedAd adData,
            String scriptName,
            String adNetworkName
    ) {
        // A load that arrives after the holder has finished is dropped, so the holder is neither
        // marked loaded nor shown.
        if (adHolder.finished) return;
        adHolder.markLoaded();
        // The log goes under the WidgetAdView tag with the placement id.
        AdLogger.log("WidgetAdView", new StringArgCall(placementId, 18));
        adHolder.showAd(
                adData,
                adFormat,
                new HomeLazyTask(listener, adFormat, placementId),
                new PhraseActionHandler(
                        this,
                        5,
                        scriptName,
                        adNetworkName
                ),
                widgetDetail
        );
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        // The callback may be null, so each notification in this class checks it first.
        if (listener != null) {
            listener.onAdClick();
        }
        // The clicked event carries the script name and ad network as script_name and ad_network
        // pairs.
        AdEventLogger.logEvent(adFormat.getValue(), "clicked", placementId,
                new Pair<>("script_name", scriptName),
                new Pair<>("ad_network", adNetworkName));
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        AdLogger.log("WidgetAdView", new AdErrorDelegate(placementId, error, 18));
        if (listener != null) {
            listener.onAdShowFail(error);
        }
        // The error must be non-null, since its code and message are read; the code is logged as
        // text, so code 3 gives "3".
        AdEventLogger.logEvent(adFormat.getValue(), "show_failed", placementId,
                new Pair<>("error_code", String.valueOf(error.getCode())),
                new Pair<>("message", error.getMessage()));
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        // Impressions are only logged, and the callback is not told of them.
        AdEventLogger.logEvent(adFormat.getValue(), "impression", placementId,
                new Pair<>("script_name", scriptName),
                new Pair<>("ad_network", adNetworkName));
    }

    public static final Unit trackShown(AdShowCallback listener, IKAdFormat adFormat, String placementId) {
        if (listener != null) {
            listener.onAdShowed();
        }
        // Unlike the other events, "showed" is logged with no extra pairs.
        AdEventLogger.logEvent(adFormat.getValue(), "showed", placementId);
        return Unit.INSTANCE;
    }

    // Show-failure callback handed to the loaded ad
    public static final Unit handleShowFailure(WidgetAdListener listener, String scriptName, String adNetworkName, IKAdError err) {
        listener.onAdShowFailed(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }

    public static final String readyLogMessage(String placementId) {
        // For placement "home" this gives "showNativeBackupLatest: home onAdReady".
        return StringUtils.concat("showNativeBackupLatest: ", placementId, " onAdReady");
    }

    public static final String showFailLogMessage(String placementId, IKAdError error) {
        // The error is appended through its toString, and a null error prints "null".
        return "showNativeBackupLatest: " + placementId + " onAdShowFail " + error;
    }
}
