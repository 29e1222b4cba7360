/*
 * Reports whether an ad load finished, with an IKAdError on failure.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdLoadCallback {
    void onAdLoadFail(IKAdError iKAdError);

    void onAdLoaded();
}
