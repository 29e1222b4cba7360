// Stand-in for Pangle's PAGAppOpenAdLoadCallback (Pangle is not served): told how an app-open load ended.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGAppOpenAdLoadCallback {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(PAGErrorModel error);
}
