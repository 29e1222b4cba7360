/*
 * Callback pair for a named ad load: the loaded ad on success, or its error on failure.
 */
package com.dortalor.sdk.ik_sdk.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public interface AdLoadCallback {
    void onLoaded(String name, IKSdkBaseLoadedAd loadedAd);
    void onFailed(String name, IKAdError error);
}
