/*
 * Has the same methods as AdLoadCallback but is a separate type, so an implementation of one
 * cannot be passed as the other.
 */
package com.dortalor.sdk.ik_sdk.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public interface AdLoadCallbackAlt {
    void onLoaded(String name, IKSdkBaseLoadedAd loadedAd);
    void onFailed(String name, IKAdError error);
}
