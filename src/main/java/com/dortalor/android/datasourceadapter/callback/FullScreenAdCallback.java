/*
 * Follows a full-screen ad as it is shown, fails with an IKAdError, times out or is dismissed.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface FullScreenAdCallback {
    void onAdsDismiss();

    void onAdsShowFail(IKAdError iKAdError);

    void onAdsShowTimeout();

    void onAdsShowed();
}
