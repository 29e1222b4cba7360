/*
 * Routes a load result for one key to the AdLoadCallback that the AdSessionManager holds in
 * pendingAdCallbacks when the result arrives. The callback is looked up at delivery time, so it
 * can be registered or replaced after loading starts.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

// Forwards the result to the callback registered for the key, then drops it.
public final class PendingLoadListener implements AdLoadListener {
    public final AdSessionManager owner;
    public final String adKey;

    public PendingLoadListener(AdSessionManager adSessionManager, String adKey) {
        this.owner = adSessionManager;
        this.adKey = adKey;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.owner.pendingAdCallbacks.get(this.adKey);
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(error);
        }
        // Removed even when no callback was found, so each registration gets at most one delivery
        // and any later result for the key finds nothing.
        this.owner.pendingAdCallbacks.remove(this.adKey);
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.owner.pendingAdCallbacks.get(this.adKey);
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        this.owner.pendingAdCallbacks.remove(this.adKey);
    }
}
