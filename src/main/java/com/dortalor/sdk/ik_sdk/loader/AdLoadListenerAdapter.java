/*
 * Maps the two-argument AdLoadCallbackAlt calls onto an AdLoadListener. Failures pass on their
 * error, and successes become onAdLoaded.
 */
package com.dortalor.sdk.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallbackAlt;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class AdLoadListenerAdapter implements AdLoadCallbackAlt {
    public final AdLoadListener listener;

    public AdLoadListenerAdapter(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
    }

    @Override
    public final void onFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        this.listener.onAdLoadFail(error);
    }

    /**
     * The adNetwork and baseAd arguments are dropped, and only the fact of a load reaches the
     * listener. Callers such as SingleLoadCallback can therefore pass null for baseAd.
     */
    @Override
    public final void onLoaded(String adNetwork, IKSdkBaseLoadedAd baseAd) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.listener.onAdLoaded();
    }
}
