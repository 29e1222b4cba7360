/*
 * Receives the click, show-failure and shown events of a displayed ad.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdShowCallback {
    void onAdClick();

    void onAdShowFail(IKAdError iKAdError);

    void onAdShowed();
}
