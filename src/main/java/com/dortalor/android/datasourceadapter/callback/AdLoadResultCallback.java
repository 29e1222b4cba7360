/*
 * Reports an ad load outcome: the loaded NativeAdWrapper on success, or an IKAdError on failure.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdLoadResultCallback {
    void onAdLoadFail(IKAdError iKAdError);

    void onAdLoaded(NativeAdWrapper nativeAdWrapper);
}
