/*
 * Links AdEventListener load and show events for one placement to an AdEventCallback and to the
 * session's AdTracker. onLoaded resets the session and asks it to show the ad as NATIVE_FULL. It
 * passes an AdWidgetDetailSupplier carrying the session, network, placement, callback and widget
 * detail, plus a PhraseActionHandler carrying this instance and its names. handleAdShowed reports
 * the impression, then notifies the callback and the session's widget hook. handleShowError sends
 * errors into onShowFailed. Click, shown and show-failure events derive a show value from the
 * loaded ad's priority before they report.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.lang.UnitValue;
import com.dortalor.android.datasourceadapter.phrase.PhraseActionHandler;
import com.dortalor.android.datasourceadapter.adcallbacks.AdWidgetDetailSupplier;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdTracker;

public final class NativeFullAdCallback implements AdEventListener {
    /**
     * Supplies the tracker, the currently loaded ad and the fallback uuid read by each tracking
     * method.
     */
    public final AdSession session;
    public final String placement;
    /**
     * Gets onAdClick and onAdShowFail directly from this class, and onAdShowed through
     * handleAdShowed.
     */
    public final AdEventCallback eventCallback;
    /**
     * Passed to the session's onWidgetShown once the ad has shown.
     */
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeFullAdCallback(AdSession session, String placement, AdEventCallback eventCallback, IKSdkProdWidgetDetailDto widgetDetail) {
        this.session = session;
        this.placement = placement;
        this.eventCallback = eventCallback;
        this.widgetDetail = widgetDetail;
    }

    // Runs once the loaded ad has been shown: reports the impression and notifies the callback
    public static final UnitValue handleAdShowed(AdSession session, String adNetworkName, String placement, AdEventCallback callback, IKSdkProdWidgetDetailDto widgetDetail) {
        AdTracker adTracker = session.tracker;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        // A missing loaded ad gives priority 0, so the show value comes from getShowValue(0).
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd priorityAd = session.loadedAd;
        // The impression carries the raw priority as well as its show value, and the priority also
        // falls back to 0.
        int priority = priorityAd != null ? priorityAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd currentAd = session.loadedAd;
        String uuid;
        // The uuid is taken from the ad first, then from session.uuid, then the literal "unknown".
        // For example, with an ad uuid of null and a session uuid of "s1", "s1" is sent.
        if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
            uuid = session.uuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // The impression is tracked before the callback and the widget hook run, so it is recorded
        // even if either of them throws.
        adTracker.trackImpression(adNetworkName, placement, showValue, priority, uuid);
        callback.onAdShowed();
        session.onWidgetShown(widgetDetail);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue handleShowError(NativeFullAdCallback callback, String scriptName, String adNetworkName, IKAdError err) {
        // Moves the error to the front of the arguments to fit onShowFailed's order.
        callback.onShowFailed(err, scriptName, adNetworkName);
        return UnitValue.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onClicked(String scriptName, String adNetworkName) {
        // The callback learns of the click before the tracker is called.
        this.eventCallback.onAdClick();
        AdSession adSession = this.session;
        AdTracker adTracker = adSession.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adSession.loadedAd;
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd currentAd = this.session.loadedAd;
        String uuid;
        // Uses the same fallback chain as the impression path, so a null uuid never reaches
        // trackClick.
        if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
            uuid = this.session.uuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // adNetworkName is reported as the network. scriptName is not used here.
        adTracker.trackClick(adNetworkName, placement, showValue, uuid);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // The session is reset before showLoadedAd, so the show starts from the reset state.
        this.session.resetState();
        AdSession adSession = this.session;
        // The supplier and handler are built from this callback's own session, placement, event
        // callback, widget detail and names. The numeric arguments are passed unchanged.
        adSession.showLoadedAd(adData, IKAdFormat.NATIVE_FULL, new AdWidgetDetailSupplier(adSession, adNetworkName, this.placement, this.eventCallback, this.widgetDetail, 0), new PhraseActionHandler(this, 6, scriptName, adNetworkName), null);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        AdSession adSession = this.session;
        AdTracker adTracker = adSession.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adSession.loadedAd;
        // Without a loaded ad the show value uses priority 0. No uuid is passed on this failure
        // path.
        adTracker.trackShowFailed(adNetworkName, placement, adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), error);
        // The failure is tracked before eventCallback is notified.
        this.eventCallback.onAdShowFail(error);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onShown(String scriptName, String adNetworkName) {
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
        // Sends the show with the same priority and uuid fallbacks as a click. eventCallback is
        // not called from this method.
        adTracker.trackShowed(adNetworkName, placement, showValue, uuid);
    }
}
