/*
 * Ad-load callback whose success and failure handlers both do nothing, so load outcomes and errors
 * are discarded.
 */
package com.dortalor.android.datasourceadapter.preview2;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdLoadListener implements AdLoadCallback {
    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
    }

    @Override
    public final void onAdLoaded() {
    }
}
