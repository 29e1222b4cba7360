/*
 * Loads and shows a rewarded ad for a mediated slot. loadAd builds a request from the bid response
 * and server extras and loads it for the slot named by "adn_slot_id"; success stores the ad and
 * passes this object to the load callback, while errors are forwarded with their code and message.
 * showAd dereferences the stored ad, so it belongs after a successful load, and it attaches the
 * interaction listener before showing. getReqId, getMediaExtraInfo and isAdnPreload read the
 * loaded ad's extra info and return defaults before a load.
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
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;

import java.util.Map;

public class PangleRewardAd extends PAGMRewardAd {
    private final PAGMRewardAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMRewardAd> loadCallback;

    /**
     * Null until onAdLoaded runs; showAd and the extra-info readers all read it.
     */
    private PAGRewardedAd rewardedAd;

    public PangleRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    public void loadAd() {
        QF adLoaderProvider = new QF();
        Bundle serverParameters = this.configuration.getServerParameters();
        String slotId = serverParameters.getString("adn_slot_id");
        String bidResponse = this.configuration.getBidResponse();
        PAGRewardedRequest request = new PAGRewardedRequest();
        request.setAdString(bidResponse);
        PangleMediationAdapter.addExtra(request, serverParameters);
        adLoaderProvider.createRewardAdLoader().loadAd(slotId, request, new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                // Stored before onSuccess so showAd can be called from within the success
                // callback.
                PangleRewardAd.this.rewardedAd = ad;
                PangleRewardAd.this.loadCallback.onSuccess(PangleRewardAd.this);
            }

            @Override
            public void onError(int code, String message) {
                loadCallback.onFailure(new PAGMErrorModel(code, message));
            }
        });
    }

    @Override
    public String getReqId() {
        // Same lookup as the banner adapter: "request_id" from extra info, or "" when the ad, map
        // or key is missing or a call throws.
        try {
            PAGRewardedAd ad = this.rewardedAd;
            if (ad != null) {
                Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
                if (mediaExtraInfo != null && mediaExtraInfo.containsKey("request_id")) {
                    return (String) mediaExtraInfo.get("request_id");
                }
            }
        } catch (Throwable e) {
        }
        return "";
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        PAGRewardedAd ad = this.rewardedAd;
        return ad != null ? ad.getMediaExtraInfo() : super.getMediaExtraInfo();
    }

    @Override
    public boolean isAdnPreload() {
        // Reads the "is_cache" extra as a Boolean. For example {"is_cache": true} gives true,
        // while {"is_cache": "yes"} throws ClassCastException and a null value throws
        // NullPointerException, both caught so the result is false.
        try {
            PAGRewardedAd ad = this.rewardedAd;
            if (ad != null) {
                Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
                if (mediaExtraInfo != null && mediaExtraInfo.containsKey("is_cache")) {
                    return ((Boolean) mediaExtraInfo.get("is_cache")).booleanValue();
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // The listener is attached before show so events raised while showing reach it; each
        // handler checks pagmRewardAdCallback for null because the mediation callback may not be
        // set.
        this.rewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (PangleRewardAd.this.pagmRewardAdCallback != null) {
                    PangleRewardAd.this.pagmRewardAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (PangleRewardAd.this.pagmRewardAdCallback != null) {
                    PangleRewardAd.this.pagmRewardAdCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdShowed() {
                if (PangleRewardAd.this.pagmRewardAdCallback != null) {
                    // A show is reported only as a revenue event with a null payload.
                    PangleRewardAd.this.pagmRewardAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void onUserEarnedReward(PAGRewardItem item) {
                if (PangleRewardAd.this.pagmRewardAdCallback != null) {
                    // The reward amount and name are copied into the mediation reward item.
                    PangleRewardAd.this.pagmRewardAdCallback.onUserEarnedReward(new PAGMRewardItem(item.getRewardAmount(), item.getRewardName()));
                }
            }

            @Override
            public void onUserEarnedRewardFail(int code, String message) {
                if (PangleRewardAd.this.pagmRewardAdCallback != null) {
                    PAGMRewardAdCallback rewardAdCallback = PangleRewardAd.this.pagmRewardAdCallback;
                    // A failed reward is passed on with its code and message wrapped in an error
                    // model.
                    rewardAdCallback.onUserEarnedRewardFail(new PAGMErrorModel(code, message));
                }
            }
        });
        PAGRewardedAd ad = this.rewardedAd;
        ad.show(activity);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
