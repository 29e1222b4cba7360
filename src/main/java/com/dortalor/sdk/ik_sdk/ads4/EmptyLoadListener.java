/*
 * Ignores both load outcomes, so it serves wherever an AdLoadListener is required but no reaction
 * to the result is wanted.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class EmptyLoadListener implements AdLoadListener {
    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
    }
}
