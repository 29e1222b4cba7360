/*
 * Displays a loaded ad in the native format and reports its events to an AdSession's tracker and
 * to a NativeAdShowCallback. onAdLoaded marks the session and calls showAdWithFormat. On success
 * it runs reportNativeShowed, which tracks the show, notifies the callback and then records the
 * widget detail on the session. On failure it runs reportFailure and so onAdShowFailed. Tracker
 * calls use the scriptName given at construction and take priority and uuid from the session's
 * loadedAd, with fallbacks.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.Unit;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Shows a loaded ad in the native format and reports show, click and failure events
 * to the session's tracker and to the {@link NativeAdShowCallback}.
 * After a successful show the widget detail is recorded on the session.
 */
public final class NativeAdEventListener implements AdEventListener {

    public final AdSession session;
    public final String scriptName;
    public final NativeAdShowCallback nativeCallback;
    /**
     * Held until a successful show, when reportNativeShowed hands it to the session; a failed show
     * never records it.
     */
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdEventListener(
            AdSession session,
            String scriptName,
            NativeAdShowCallback nativeCallback,
            IKSdkProdWidgetDetailDto widgetDetail
    ) {
        this.session = session;
        this.scriptName = scriptName;
        this.nativeCallback = nativeCallback;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Marked before the show is attempted, so the mark does not depend on whether the show
        // succeeds.
        session.markShown();
        // Asks for the native format explicitly; the trailing argument is left null.
        session.showAdWithFormat(
                adData,
                IKAdFormat.NATIVE,
                () -> reportNativeShowed(session, adNetworkName, this.scriptName, nativeCallback, widgetDetail),
                err -> reportFailure(this, scriptName, adNetworkName, err),
                null
        );
    }

    /**
     * The steps run in order: the show is tracked, then the callback fires, then the widget detail
     * is recorded, so the callback runs before the session holds the detail. With no loadedAd,
     * priority is 0 and uuid comes from fallbackUuid or, if that is null, "unknown".
     */
    public static final Unit reportNativeShowed(
            AdSession s, String adNetworkName,
            String scriptName, NativeAdShowCallback cb,
            IKSdkProdWidgetDetailDto widgetDetail
    ) {
        s.tracker.trackShown(
                adNetworkName, scriptName,
                AdScriptName.INSTANCE.getShowValue(s.loadedAd != null ? s.loadedAd.getAdPriority() : 0),
                s.loadedAd != null ? s.loadedAd.getAdPriority() : 0,
                s.loadedAd != null && s.loadedAd.getUuid() != null ? s.loadedAd.getUuid()
                        : (s.fallbackUuid != null ? s.fallbackUuid : "unknown")
        );
        cb.onAdShowed();
        s.recordWidgetDetail(widgetDetail);
        return Unit.INSTANCE;
    }

    /**
     * Routes the show failure from the lambda to onAdShowFailed and returns Unit to satisfy the
     * Kotlin function type.
     */
    public static final Unit reportFailure(
            NativeAdEventListener listener, String scriptName,
            String adNetworkName, IKAdError err
    ) {
        listener.onAdShowFailed(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdFailed(IKAdError error, String scriptName, String adNetworkName) {
        // Load failures are not handled by this listener.
    }

    /**
     * The callback is told of the click before it is tracked. The click record gets a show value
     * from priority (0 without a loadedAd) and the uuid fallback chain.
     */
    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        nativeCallback.onAdClick();
        session.tracker
                .trackClick(adNetworkName, this.scriptName, AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0), session.loadedAd != null && session.loadedAd.getUuid() != null ? session.loadedAd.getUuid() : (session.fallbackUuid != null ? session.fallbackUuid : "unknown"));

    }

    /**
     * Notifies the callback before tracking; the failure record carries no uuid.
     */
    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        nativeCallback.onAdShowFail(error);
        session.tracker
                .trackFailure(
                        adNetworkName,
                        this.scriptName,
                        AdScriptName.INSTANCE.getShowValue(
                                session.loadedAd != null ? session.loadedAd.getAdPriority() : 0
                        ),
                        error
                );
    }

    /**
     * Impression only; the callback's onAdShowed comes from reportNativeShowed.
     */
    @Override
    public final void onAdShowed(String scriptName, String adNetworkName) {
        session.tracker
                .trackImpression(
                        adNetworkName,
                        this.scriptName,
                        AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0),
                        session.loadedAd != null && session.loadedAd.getUuid() != null ? session.loadedAd.getUuid() : (session.fallbackUuid != null ? session.fallbackUuid : "unknown")
                );
    }
}
