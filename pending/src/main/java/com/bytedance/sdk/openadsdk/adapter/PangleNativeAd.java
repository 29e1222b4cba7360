/*
 * Adapts one SDK native ad to the mediation layer's native ad type. loadAd builds a native request
 * from the configuration's slot id and bid response, adds the mediation extras and loads it. On
 * success applyNativeAd copies the ad's title, description, button text, icon URL, media view and
 * logo into the inherited fields before the load callback receives this wrapper.
 * registerViewForInteraction then binds the host's views and forwards click, dismiss and show
 * events to the inherited pagmNativeAdCallback.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TA.QF;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;

import java.util.List;
import java.util.Map;

public class PangleNativeAd extends PAGMNativeAd {
    private final PAGMNativeAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMNativeAd> loadCallback;
    /**
     * Set by applyNativeAd once loading succeeds; the info methods and view registration read it.
     */
    private PAGNativeAd nativeAd;

    public PangleNativeAd(PAGMNativeAdConfiguration configuration, PAGMAdLoadCallback<PAGMNativeAd> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    /**
     * Keeps the SDK ad and copies its assets into the parent's fields, which is what the mediation
     * layer renders from.
     */
    private void applyNativeAd(PAGNativeAd ad) {
        this.nativeAd = ad;
        PAGNativeAdData nativeAdData = ad.getNativeAdData();
        setTitle(nativeAdData.getTitle());
        setAdDescription(nativeAdData.getDescription());
        setActionText(nativeAdData.getButtonText());
        // Uses an empty string instead of null when the ad has no icon.
        setIconUrl(nativeAdData.getIcon() != null ? nativeAdData.getIcon().getImageUrl() : "");
        setMediaView(nativeAdData.getMediaView());
        setAdLogoView(nativeAdData.getAdLogoView());
        // True only for the video media type; every other media type counts as not video.
        setMediaTypeIsVideo(nativeAdData.getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo);
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        PAGNativeAd ad = this.nativeAd;
        if (ad != null) {
            return ad.getMediaExtraInfo();
        }
        // The parent's map is used while no native ad has loaded.
        return super.getMediaExtraInfo();
    }

    @Override
    public String getReqId() {
        // A missing ad, a null map or a missing key gives ""; a non-String request_id throws, and
        // the catch also turns that into "".
        try {
            PAGNativeAd ad = this.nativeAd;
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

    public void loadAd() {
        QF adLoaderProvider = new QF();
        Bundle serverParameters = this.configuration.getServerParameters();
        String slotId = serverParameters.getString("adn_slot_id");
        String bidResponse = this.configuration.getBidResponse();
        PAGNativeRequest request = new PAGNativeRequest();
        request.setAdString(bidResponse);
        PangleMediationAdapter.addExtra(request, serverParameters);
        adLoaderProvider.createNativeAdLoader().loadAd(slotId, request, new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                // The assets must be applied before onSuccess so that they are already filled when
                // the mediation layer reads them.
                PangleNativeAd.this.applyNativeAd(ad);
                PangleNativeAd.this.loadCallback.onSuccess(PangleNativeAd.this);
            }

            @Override
            public void onError(int code, String message) {
                // The SDK's code and message are wrapped unchanged in the error model.
                PangleNativeAd.this.loadCallback.onFailure(new PAGMErrorModel(code, message));
            }
        });
    }

    @Override
    public void registerViewForInteraction(@NonNull PAGMViewBinder binder, @NonNull List<View> list) {
        // Requires a loaded ad, so it only makes sense after onSuccess. The SDK view binder is
        // built from just the container and dislike view of the mediation binder, and the
        // clickable view list passes through unchanged.
        this.nativeAd.registerViewForInteraction(new PAGViewBinder.Builder(binder.getContainerViewGroup()).dislikeView(binder.getDislikeView()).build(), list, new PAGNativeAdInteractionCallback() {
            @Override
            public void onAdClicked() {
                // The click is dropped when no mediation callback has been set.
                PAGMAdCallback callback = PangleNativeAd.this.pagmNativeAdCallback;
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                PAGMAdCallback callback = PangleNativeAd.this.pagmNativeAdCallback;
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }

            @Override
            public void onAdShowed() {
                if (PangleNativeAd.this.pagmNativeAdCallback != null) {
                    // An impression is forwarded as onAdReturnRevenue with null data, matching the
                    // interstitial wrappers.
                    PangleNativeAd.this.pagmNativeAdCallback.onAdReturnRevenue(null);
                }
            }
        });
    }
}
