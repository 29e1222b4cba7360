/*
 * Adapts AdLoadCallback so that a failed load and a successful load end in the same call,
 * loadAppOpenAd(null) on CmpLogger.instance; the error passed to onAdLoadFail is ignored.
 */
package com.dortalor.android.datasourceadapter.home;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.datasourceadapter.consentform.CmpLogger;
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;

public final class AppOpenAdListener implements AdLoadCallback {
    public final int action;

    public AppOpenAdListener(int action) {
        this.action = action;
    }

    @Override // com.dortalor.android.datasourceadapter.callback.AdLoadCallback
    public final void onAdLoadFail(IKAdError error) {
        // Case 0 and the default share one branch, so every action value gives the same result and
        // the action field has no effect.
        switch (this.action) {
            case 0:
            default:
                CmpLogger.instance.loadAppOpenAd(null);
                break;
        }
    }

    @Override // com.dortalor.android.datasourceadapter.callback.AdLoadCallback
    public final void onAdLoaded() {
        switch (this.action) {
            case 0:
            default:
                CmpLogger.instance.loadAppOpenAd(null);
                break;
        }
    }
}
