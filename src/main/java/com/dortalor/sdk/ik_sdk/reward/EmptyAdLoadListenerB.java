/*
 * Both AdLoadListener callbacks have empty bodies, so passing this where a listener is required
 * leaves load outcomes unhandled.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

// Ignores load results.
public final class EmptyAdLoadListenerB implements AdLoadListener {
    @Override
    public void onAdLoadFail(IKAdError error) {
    }

    @Override
    public void onAdLoaded() {
    }
}
