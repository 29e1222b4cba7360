/*
 * An AdLoadListener that does nothing on either callback, so any load result or error passed to it
 * is dropped.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class SilentAdLoadListener implements AdLoadListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
    }
}
