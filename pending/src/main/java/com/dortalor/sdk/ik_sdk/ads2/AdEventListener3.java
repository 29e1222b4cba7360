/*
 * Bridges ad SDK events to an AdShowCallback and to the tracker held by an AdSession. When an ad
 * finishes loading, onAdLoaded marks the session and asks AdSession.showAd to display it. It
 * passes two lambdas: success goes to reportShowed, and failure goes to reportFailure, which
 * funnels into onAdShowFailed. Tracker calls read priority and uuid from the session's loadedAd,
 * with fallbacks, and use the scriptName fixed at construction rather than the one each event
 * passes in.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.Unit;
import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Shows a loaded ad through {@link AdSession} and reports show, click and failure events
 * to the session's tracker and to the {@link AdShowCallback}.
 */
public final class AdEventListener3 implements AdEventListener {

    public final AdSession session;
    /**
     * Fixed at construction and sent to every tracker call in place of the scriptName argument
     * each event carries.
     */
    public final String scriptName;
    public final AdShowCallback callback;

    public AdEventListener3(AdSession session, String scriptName, AdShowCallback callback) {
        this.session = session;
        this.scriptName = scriptName;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // The session is marked before the show is attempted, whatever the show's outcome.
        session.markShown();
        AdSession.showAd(
                session,
                adData,
                () -> reportShowed(session, adNetworkName, this.scriptName, callback),
                err -> reportFailure(this, scriptName, adNetworkName, err)
        );
    }

    /**
     * Returns Unit so it fits the Kotlin success lambda. Priority falls back to 0 when the session
     * has no loadedAd. The uuid tries loadedAd's uuid, then fallbackUuid, then "unknown". Example:
     * a loadedAd with priority 3, a null uuid and a null fallbackUuid gives priority 3 and uuid
     * "unknown". The show is tracked before the callback hears of it.
     */
    public static final Unit reportShowed(
            AdSession s, String adNetworkName,
            String scriptName, AdShowCallback cb
    ) {
        s.tracker.trackShown(
                adNetworkName, scriptName,
                AdScriptName.INSTANCE.getShowValue(s.loadedAd != null ? s.loadedAd.getAdPriority() : 0),
                s.loadedAd != null ? s.loadedAd.getAdPriority() : 0,
                s.loadedAd != null && s.loadedAd.getUuid() != null ? s.loadedAd.getUuid()
                        : (s.fallbackUuid != null ? s.fallbackUuid : "unknown")
        );
        cb.onAdShowed();
        return Unit.INSTANCE;
    }

    /**
     * Sends show failures from the showAd lambda through onAdShowFailed, so tracking and the
     * callback notice happen in one place.
     */
    public static final Unit reportFailure(
            AdEventListener3 listener, String scriptName,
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
     * derived from priority and the uuid fallback chain, but not the raw priority.
     */
    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        callback.onAdClick();
        session.tracker
                .trackClick(adNetworkName, this.scriptName, AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0), session.loadedAd != null && session.loadedAd.getUuid() != null ? session.loadedAd.getUuid() : (session.fallbackUuid != null ? session.fallbackUuid : "unknown"));

    }

    /**
     * Records the failure first, then tells the callback; the failure record carries no uuid.
     */
    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        session.tracker
                .trackFailure(
                        adNetworkName,
                        this.scriptName,
                        AdScriptName.INSTANCE.getShowValue(
                                session.loadedAd != null ? session.loadedAd.getAdPriority() : 0
                        ),
                        error
                );
        callback.onAdShowFail(error);
    }

    /**
     * Only records an impression; the callback's onAdShowed is reached through reportShowed
     * instead.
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
