// Stand-in for Pangle's PAGNativeAdLoadCallback (Pangle is not served): told how a native load ended.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGNativeAdLoadCallback {
    void onAdLoaded(PAGNativeAd ad);

    void onError(PAGErrorModel error);
}
