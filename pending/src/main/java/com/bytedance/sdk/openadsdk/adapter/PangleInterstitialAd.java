/*
 * Wraps one SDK interstitial ad so the mediation layer can treat it as its own interstitial type.
 * The mediation adapter builds an instance and calls loadAd. loadAd reads the slot id and bid
 * response from the configuration, adds mediation extras to the request and asks an interstitial
 * loader for the ad. On success the ad is stored in interstitialAd and this wrapper goes to the
 * load callback. showAd later attaches a listener that forwards click, dismiss and show events to
 * the inherited pagmInterstitialAdCallback, then shows the ad. The info methods read the stored
 * ad's media extra map and return defaults while nothing is loaded.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TA.QF;
import com.bytedance.sdk.openadsdk.WKc.KNe;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;

import java.util.Map;

public class PangleInterstitialAd extends PAGMInterstitialAd {
    /**
     * Set in loadAd from the server parameters and kept as a field because the show and dismiss
     * reporting in showAd passes it along.
     */
    private String adSlotId;
    private final PAGMInterstitialAdConfiguration configuration;
    /**
     * Null until the load listener's onAdLoaded runs; showAd and the info methods all read it.
     */
    private PAGInterstitialAd interstitialAd;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> loadCallback;

    public PangleInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Before a load succeeds there is no SDK ad, so the parent's map is returned instead.
        PAGInterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            return ad.getMediaExtraInfo();
        }
        return super.getMediaExtraInfo();
    }

    @Override
    public String getReqId() {
        // Any exception, for example a ClassCastException when the request_id value is not a
        // String, is swallowed and ends in the empty string.
        try {
            PAGInterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
                if (mediaExtraInfo != null && mediaExtraInfo.containsKey("request_id")) {
                    return (String) mediaExtraInfo.get("request_id");
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    @Override
    public boolean isAdnPreload() {
        // Returns false when no ad is loaded, the map is null or the key is missing. A non-Boolean
        // is_cache value throws ClassCastException and a null value throws NullPointerException on
        // unboxing; both are caught and also give false.
        try {
            PAGInterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
                if (mediaExtraInfo != null && mediaExtraInfo.containsKey("is_cache")) {
                    return ((Boolean) mediaExtraInfo.get("is_cache")).booleanValue();
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public void loadAd() {
        QF adLoaderProvider = new QF();
        Bundle serverParameters = this.configuration.getServerParameters();
        this.adSlotId = serverParameters.getString("adn_slot_id");
        String bidResponse = this.configuration.getBidResponse();
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        request.setAdString(bidResponse);
        // Adds the mediation tracking map to the request before it is sent; the same helper serves
        // every wrapper.
        PangleMediationAdapter.addExtra(request, serverParameters);
        String slotId = this.adSlotId;
        // The result arrives later through this listener rather than as a return value, and both
        // outcomes are reported to loadCallback.
        adLoaderProvider.createInterstitialAdLoader().loadAd(slotId, request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                // The ad is stored before onSuccess so that code reacting to success can already
                // show it or query its info.
                PangleInterstitialAd.this.interstitialAd = ad;
                PangleInterstitialAd.this.loadCallback.onSuccess(PangleInterstitialAd.this);
            }

            @Override
            public void onError(int code, String message) {
                // The SDK's numeric code and message pass through unchanged into the error model.
                PangleInterstitialAd.this.loadCallback.onFailure(new PAGMErrorModel(code, message));
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // The listener is attached before show(activity) so that events raised while the ad is
        // shown are already routed.
        this.interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdClicked() {
                // Each forwarder checks the mediation callback for null, because it may not have
                // been set; in that case the event is dropped.
                PAGMAdCallback callback = PangleInterstitialAd.this.pagmInterstitialAdCallback;
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (PangleInterstitialAd.this.pagmInterstitialAdCallback != null) {
                    // The dismissal is reported with the stored slot id before it is forwarded.
                    KNe.QF("ad_close_listen_adapter", null, false, null, PangleInterstitialAd.this.adSlotId);
                    PangleInterstitialAd.this.pagmInterstitialAdCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdShowed() {
                if (PangleInterstitialAd.this.pagmInterstitialAdCallback != null) {
                    KNe.QF("ad_show_listen_adapter", null, false, null, PangleInterstitialAd.this.adSlotId);
                    PAGMInterstitialAdCallback callback = PangleInterstitialAd.this.pagmInterstitialAdCallback;
                    // A show is forwarded as onAdReturnRevenue with null data rather than as a
                    // separate show event.
                    PangleInterstitialAd.this.pagmInterstitialAdCallback.onAdReturnRevenue(null);
                }
            }
        });
        PAGInterstitialAd currentAd = this.interstitialAd;
        currentAd.show(activity);
    }
}
