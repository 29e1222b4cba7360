/*
 * Presents a rewarded ad from the SDK through the mediation layer's interstitial type. The
 * mediation adapter picks this wrapper for one interstitial sub-type and then calls loadAd. loadAd
 * builds a rewarded request from the configuration's slot id and bid response, adds the mediation
 * extras and loads it with a rewarded loader. The loaded ad is kept in rewardedAd and this wrapper
 * is passed to the load callback. showAd registers a listener that forwards click, dismiss and
 * show events to the inherited interstitial callback, then shows the ad.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TA.QF;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;

import java.util.Map;

public class PangleInterstitialRewardAd extends PAGMInterstitialAd {
    private final PAGMInterstitialAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> loadCallback;
    /**
     * Null until onAdLoaded stores the loaded ad; showAd and the info methods depend on it.
     */
    private PAGRewardedAd rewardedAd;

    public PangleInterstitialRewardAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        PAGRewardedAd ad = this.rewardedAd;
        if (ad != null) {
            return ad.getMediaExtraInfo();
        }
        // The parent's map is the fallback while no rewarded ad has loaded.
        return super.getMediaExtraInfo();
    }

    @Override
    public String getReqId() {
        // Any failure, such as a non-String request_id value, is caught and yields the empty
        // string.
        try {
            PAGRewardedAd ad = this.rewardedAd;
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
        // The method returns false when no ad is loaded or the map has no is_cache key. A
        // wrong-typed or null is_cache value throws on the cast or unboxing, and the catch turns
        // that into false as well.
        try {
            PAGRewardedAd ad = this.rewardedAd;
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
        // The slot id stays a local here because, unlike the plain interstitial wrapper, nothing
        // after loading reports it.
        String slotId = serverParameters.getString("adn_slot_id");
        String bidResponse = this.configuration.getBidResponse();
        PAGRewardedRequest request = new PAGRewardedRequest();
        request.setAdString(bidResponse);
        PangleMediationAdapter.addExtra(request, serverParameters);
        // A rewarded loader is used even though the result is exposed as an interstitial;
        // PangleMediationAdapter.loadInterstitialAd decides between this wrapper and the plain
        // one.
        adLoaderProvider.createRewardAdLoader().loadAd(slotId, request, new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                // The ad is stored before onSuccess so that it can be shown or queried as soon as
                // success is reported.
                PangleInterstitialRewardAd.this.rewardedAd = ad;
                PangleInterstitialRewardAd.this.loadCallback.onSuccess(PangleInterstitialRewardAd.this);
            }

            @Override
            public void onError(int code, String message) {
                PangleInterstitialRewardAd.this.loadCallback.onFailure(new PAGMErrorModel(code, message));
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // The listener is set before show(activity) so that events during display reach the
        // mediation callback.
        this.rewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
            @Override
            public void onAdClicked() {
                PAGMAdCallback callback = PangleInterstitialRewardAd.this.pagmInterstitialAdCallback;
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                // Unlike the plain interstitial wrapper, a dismissal is forwarded without any
                // extra reporting call.
                PAGMAdCallback callback = PangleInterstitialRewardAd.this.pagmInterstitialAdCallback;
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }

            @Override
            public void onAdShowed() {
                if (PangleInterstitialRewardAd.this.pagmInterstitialAdCallback != null) {
                    // The show event is reported as onAdReturnRevenue with null data.
                    PangleInterstitialRewardAd.this.pagmInterstitialAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void onUserEarnedReward(PAGRewardItem rewardItem) {
            }

            @Override
            public void onUserEarnedRewardFail(int code, String message) {
            }
        });
        PAGRewardedAd currentAd = this.rewardedAd;
        currentAd.show(activity);
    }
}
