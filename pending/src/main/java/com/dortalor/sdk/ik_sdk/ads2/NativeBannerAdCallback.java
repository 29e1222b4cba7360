/*
 * Links AdEventListener load and show events for one placement to an AdShowCallback and to the
 * session's AdTracker. onLoaded resets the session and then asks it to show the new ad as
 * NATIVE_BANNER. It passes an AdProdSupplier holding what handleAdShowed needs and a
 * PhraseActionHandler holding this callback with its script and provider names. handleAdShowed
 * reports the impression, notifies the listener and calls onWidgetShown. handleShowError sends an
 * error back into onShowFailed. Click, shown and show-failure events each build a show value from
 * the loaded ad's priority before they report.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.lang.UnitValue;
import com.dortalor.android.datasourceadapter.phrase.PhraseActionHandler;
import com.dortalor.android.datasourceadapter.adcallbacks.AdProdSupplier;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdTracker;

public final class NativeBannerAdCallback implements AdEventListener {
    /**
     * Supplies the tracker, the loaded ad and the fallback uuid that every tracking path reads.
     */
    public final AdSession session;
    public final String placement;
    /**
     * Receives onAdClick and onAdShowFail from this class, and onAdShowed through handleAdShowed.
     */
    public final AdShowCallback listener;
    /**
     * Handed to the session's onWidgetShown after a successful show.
     */
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeBannerAdCallback(AdSession adSession, String placement, AdShowCallback adShowCallback, IKSdkProdWidgetDetailDto widgetDetail) {
        this.session = adSession;
        this.placement = placement;
        this.listener = adShowCallback;
        this.widgetDetail = widgetDetail;
    }

    // Runs once the loaded ad has been shown: reports the impression and notifies the listener
    public static final UnitValue handleAdShowed(AdSession session, String adNetworkName, String placement, AdShowCallback callback, IKSdkProdWidgetDetailDto widgetDetail) {
        AdTracker adTracker = session.tracker;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        // With no loaded ad the priority defaults to 0, so getShowValue(0) is used.
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd priorityAd = session.loadedAd;
        // The raw priority is reported next to its derived show value, and it also falls back to
        // 0.
        int priority = priorityAd != null ? priorityAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd currentAd = session.loadedAd;
        String uuid;
        // The uuid falls back from the ad's own uuid to session.uuid and then to "unknown", so the
        // tracker never receives null. For example, if both the ad uuid and the session uuid are
        // null, "unknown" is sent.
        if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
            uuid = session.uuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // Tracking runs before the listener and the widget hook, so the impression is recorded
        // even if either of those calls throws.
        adTracker.trackImpression(adNetworkName, placement, showValue, priority, uuid);
        callback.onAdShowed();
        session.onWidgetShown(widgetDetail);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue handleShowError(NativeBannerAdCallback callback, String scriptName, String adNetworkName, IKAdError err) {
        // Reorders the arguments so the error comes first, as onShowFailed expects.
        callback.onShowFailed(err, scriptName, adNetworkName);
        return UnitValue.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onClicked(String scriptName, String providerName) {
        // The listener is told about the click before the tracker records it.
        this.listener.onAdClick();
        AdSession adSession = this.session;
        AdTracker adTracker = adSession.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adSession.loadedAd;
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd currentAd = this.session.loadedAd;
        String uuid;
        // Uses the same three-step uuid fallback as an impression.
        if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
            uuid = this.session.uuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // providerName is reported as the network. scriptName plays no part in click tracking.
        adTracker.trackClick(providerName, placement, showValue, uuid);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onLoaded(IKSdkBaseLoadedAd adData, String scriptName, String providerName) {
        // The reset runs first, so showLoadedAd starts from the session's reset state.
        this.session.resetState();
        AdSession adSession = this.session;
        // The supplier and handler use the same session, placement, listener, widget detail and
        // names as this callback. The numeric arguments are passed as given.
        adSession.showLoadedAd(adData, IKAdFormat.NATIVE_BANNER, new AdProdSupplier(adSession, providerName, this.placement, this.listener, this.widgetDetail, 2), new PhraseActionHandler(this, 7, scriptName, providerName), null);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onShowFailed(IKAdError error, String scriptName, String providerName) {
        AdSession adSession = this.session;
        AdTracker adTracker = adSession.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adSession.loadedAd;
        // The show value again uses priority 0 when no ad is loaded. Unlike clicks and shows, no
        // uuid is sent on failure.
        adTracker.trackShowFailed(providerName, placement, adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), error);
        // The tracker records the failure before the listener hears about it.
        this.listener.onAdShowFail(error);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onShown(String scriptName, String providerName) {
        AdSession adSession = this.session;
        AdTracker adTracker = adSession.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adSession.loadedAd;
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd currentAd = this.session.loadedAd;
        String uuid;
        if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
            uuid = this.session.uuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // Reports the show with the same priority and uuid fallbacks. The listener is not called
        // here.
        adTracker.trackShowed(providerName, placement, showValue, uuid);
    }
}
