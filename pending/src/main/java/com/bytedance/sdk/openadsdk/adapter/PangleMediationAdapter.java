/*
 * Serves as the entry point the mediation layer calls for this SDK. It answers version, token and
 * capability queries and reports initialization as succeeded at once. Each ad-format load is
 * routed to a wrapper class chosen by the sub_ad_type server parameter. addExtra is a shared
 * static helper the wrappers call while building requests; it attaches a fixed set of mediation
 * tracking values read from the server parameter bundle.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.core.Cj;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbConfiguration;

import java.util.HashMap;

public class PangleMediationAdapter extends PAGMAdapter {
    /**
     * Sent with every request as the user_data extra; it is a JSON array of name/value objects.
     */
    public static final String USER_DATA = "[{\"name\":\"mediation\",\"value\":\"panglem\"},{\"name\":\"adapter_version\",\"value\":\"6.5.7.9\"}]";

    /**
     * Replaces the request's extra info with a new map and returns the same request object.
     * Missing string keys become "" and a missing waterfall id becomes 0, so all seven keys are
     * always present. For example, a bundle holding only mediation_req_id yields that value, five
     * defaults and user_data.
     */
    public static PAGRequest addExtra(@NonNull PAGRequest request, @NonNull Bundle bundle) {
        HashMap hashMap = new HashMap();
        hashMap.put("mediation_link_id", bundle.getString("mediation_link_id", ""));
        hashMap.put("mediation_req_id", bundle.getString("mediation_req_id", ""));
        hashMap.put("mediation_prime_rit", bundle.getString("mediation_prime_rit", ""));
        // The waterfall id is stored as a boxed Long, not a String, so readers of the map must
        // expect that type.
        hashMap.put("mediation_waterfall_id", Long.valueOf(bundle.getLong("mediation_waterfall_id", 0L)));
        hashMap.put("mediation_waterfall_version", bundle.getString("mediation_waterfall_version", ""));
        hashMap.put("mediation_bottom_bidding_params", bundle.getString("mediation_bottom_bidding_params", ""));
        hashMap.put("user_data", USER_DATA);
        request.setExtraInfo(hashMap);
        return request;
    }

    @Override
    public String getAdapterVersion() {
        // This is the adapter's own version and is independent of the SDK version reported by
        // getSDKVersionInfo.
        return "1.0.0";
    }

    @Override
    public void getBiddingToken(PAGMRtbConfiguration configuration, PAGMRtbCallback callback) {
        // The token is obtained synchronously and passed straight to onSuccess; this method never
        // calls the failure path.
        callback.onSuccess(Cj.QF().TA());
    }

    @Override
    public String getSDKVersionInfo() {
        // When Cj.QF() returns null, an empty string is reported instead of a version.
        return Cj.QF() != null ? Cj.QF().WKc() : "";
    }

    @Override
    public void initialize(@NonNull PAGMInitConfiguration configuration, @NonNull PAGMInitializationCompleteCallback callback) {
        // No setup happens here; success is signalled immediately.
        callback.onInitializationSucceeded();
    }

    @Override
    public void loadAppOpenAd(@NonNull PAGMAppOpenAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        // Bundle.getInt returns 0 for an absent key, so only an explicit 15 picks the
        // interstitial-style app-open wrapper.
        if (configuration.getServerParameters().getInt("sub_ad_type") == 15) {
            new PangleAppOpenInterstitialAd(configuration, callback);
        } else {
            new PangleAppOpenAd(configuration, callback);
        }
    }

    @Override
    public void loadBannerAd(@NonNull PAGMBannerAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMBannerAd> callback) {
        // sub_ad_type defaults to 3 when absent, so only an explicit 4 selects the native banner
        // wrapper.
        if (configuration.getServerParameters().getInt("sub_ad_type", 3) == 4) {
            new PangleNativeBannerAd(configuration, callback).loadAd();
        } else {
            new PangleBannerAd(configuration, callback);
        }
    }

    @Override
    public void loadInterstitialAd(@NonNull PAGMInterstitialAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        // With a default of 16, only an explicit 17 routes to the rewarded-backed wrapper and
        // every other value goes to the plain interstitial.
        if (configuration.getServerParameters().getInt("sub_ad_type", 16) == 17) {
            new PangleInterstitialRewardAd(configuration, callback).loadAd();
        } else {
            new PangleInterstitialAd(configuration, callback).loadAd();
        }
    }

    @Override
    public void loadNativeAd(@NonNull PAGMNativeAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMNativeAd> callback) {
        // Native loads have no sub-type switch; the wrapper starts loading right away.
        new PangleNativeAd(configuration, callback).loadAd();
    }

    @Override
    public void loadRewardAd(@NonNull PAGMRewardAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMRewardAd> callback) {
        new PangleRewardAd(configuration, callback).loadAd();
    }

    @Override
    public boolean supportNonPersonalizedAds() {
        // Reports that non-personalized ads are not supported.
        return false;
    }

    @Override
    @Nullable
    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(@NonNull Context context) {
        // The supported banner sizes come from the banner wrapper's static collection, and the
        // context is not used.
        return PangleBannerAd.getBannerSizeCollection();
    }
}
