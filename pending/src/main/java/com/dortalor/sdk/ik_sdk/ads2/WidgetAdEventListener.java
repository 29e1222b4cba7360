/*
 * Shows a loaded widget ad and settles a pending LoadResultSink with the outcome, while reporting
 * events to the session's tracker. onAdLoaded marks the session and calls AdSession.showAd. On
 * success it runs reportWidgetShowed, which completes the sink with the ad, tracks the show,
 * notifies the AdShowCallback and applies the widget detail. On failure it runs
 * reportWidgetFailure, which completes the sink with null and goes on to onAdShowFailed. Tracker
 * calls pass placement and a prefixed script name, and read the session through the static
 * accessors loadedAdOf and fallbackUuidOf.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.Unit;
import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.result.BooleanResultSink;
import com.dortalor.android.datasourceadapter.result.LoadResultSink;
import com.dortalor.android.datasourceadapter.text.StringBuilders;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Shows a loaded widget ad and hands the result to a pending {@link LoadResultSink}:
 * the shown ad on success, null on a show failure. Show, click and failure events
 * are reported to the session's tracker with prefixed script names.
 */
public final class WidgetAdEventListener implements AdEventListener {

    public final AdSession session;
    /**
     * Cast to BooleanResultSink wherever it is completed, so a sink of another type fails with
     * ClassCastException at that point.
     */
    public final LoadResultSink loaderCallback;
    /**
     * Passed to every tracker call as its second argument, ahead of the prefixed script name.
     */
    public final String placement;
    public final AdShowCallback callback;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public WidgetAdEventListener(
            AdSession session,
            LoadResultSink loaderCallback,
            String placement,
            AdShowCallback callback,
            IKSdkProdWidgetDetailDto widgetDetail
    ) {
        this.session = session;
        this.loaderCallback = loaderCallback;
        this.placement = placement;
        this.callback = callback;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Marked before the show is attempted, independent of whether the sink later gets an ad or
        // null.
        session.markShown();
        AdSession.showAd(
                session,
                adData,
                () -> reportWidgetShowed(
                        this.loaderCallback,
                        adData,
                        this.session,
                        adNetworkName,
                        this.placement,
                        scriptName,
                        this.callback,
                        this.widgetDetail
                ),
                err -> reportWidgetFailure(this.loaderCallback, this, scriptName, adNetworkName, err));
    }

    /**
     * The sink is completed with adData before any tracking, so the waiting loader gets the ad
     * even if a later step throws. Priority falls back to 0 without a loaded ad. The uuid tries
     * the ad's uuid, then fallbackUuidOf, then "unknown". Example: no loaded ad and a fallback
     * uuid "u1" give priority 0 and uuid "u1".
     */
    public static final Unit reportWidgetShowed(
            LoadResultSink cont,
            IKSdkBaseLoadedAd adData,
            AdSession s, String adNetworkName,
            String placement, String scriptName,
            AdShowCallback cb,
            IKSdkProdWidgetDetailDto widgetDetail
    ) {
        // Completes the pending load result with the shown ad
        ((BooleanResultSink) cont).complete(adData);

        IKSdkBaseLoadedAd loaded = AdSession.loadedAdOf(s);
        s.getTracker().trackShown(
                adNetworkName,
                placement,
                StringBuilders.join("bnClC1Bn_", scriptName),
                loaded != null ? loaded.getAdPriority() : 0,
                loaded != null && loaded.getUuid() != null ? loaded.getUuid()
                        : (AdSession.fallbackUuidOf(s) != null ? AdSession.fallbackUuidOf(s) : "unknown")
        );
        cb.onAdShowed();
        // Applied last, after the callback has been told the ad showed.
        AdSession.applyWidgetDetail(s, widgetDetail);
        return Unit.INSTANCE;
    }

    public static final Unit reportWidgetFailure(
            LoadResultSink cont,
            WidgetAdEventListener listener,
            String scriptName,
            String adNetworkName,
            IKAdError err
    ) {
        // Completes the pending load result without an ad
        ((BooleanResultSink) cont).complete(null);
        listener.onAdShowFailed(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdFailed(IKAdError error, String scriptName, String adNetworkName) {
        // Load failures are not handled by this listener.
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        // The callback hears of the click before the tracker. The click record carries the script
        // name with a fixed prefix and the uuid fallback chain, but no priority.
        callback.onAdClick();
        IKSdkBaseLoadedAd loaded = AdSession.loadedAdOf(session);
        session.getTracker()
                .trackClick(adNetworkName, this.placement, "bnClC1_bn_".concat(scriptName), loaded != null && loaded.getUuid() != null ? loaded.getUuid() : (AdSession.fallbackUuidOf(session) != null ? AdSession.fallbackUuidOf(session) : "unknown"));

    }

    /**
     * The caller learns of the failure from the sink completing with null. The failure record
     * carries no uuid.
     */
    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        ((BooleanResultSink) this.loaderCallback).complete(null);
        session.getTracker()
                .trackFailure(adNetworkName, this.placement, "bnClC1Bn_".concat(scriptName), error);
    }

    /**
     * Records an impression only; the show callback is reached through reportWidgetShowed.
     */
    @Override
    public final void onAdShowed(String scriptName, String adNetworkName) {
        IKSdkBaseLoadedAd loaded = AdSession.loadedAdOf(session);
        session.getTracker()
                .trackImpression(adNetworkName, this.placement, "bnClC1_bn_".concat(scriptName), loaded != null && loaded.getUuid() != null ? loaded.getUuid() : (AdSession.fallbackUuidOf(session) != null ? AdSession.fallbackUuidOf(session) : "unknown"));
    }
}
