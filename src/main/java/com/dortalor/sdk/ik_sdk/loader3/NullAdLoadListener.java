/*
 * An AdLoadListener whose success and failure callbacks both do nothing.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class NullAdLoadListener implements AdLoadListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
    }
}
