/*
 * A no-op AdLoadListener: onAdLoaded and onAdLoadFail return at once, so the error given on
 * failure is discarded.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class QuietAdLoadListener implements AdLoadListener {
    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public void onAdLoaded() {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public void onAdLoadFail(IKAdError error) {
    }
}
