// Stand-in for Pangle's PAGBannerAdLoadCallback (Pangle is not served): told how a banner load ended.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGBannerAdLoadCallback {
    void onAdLoaded(PAGBannerAd ad);

    void onError(PAGErrorModel error);
}
