/*
 * Records the result of a display-ad load in a shared ValueHolder flag and reports failures to a
 * ScreenAdListener. On success it sets the flag true and only logs. On failure it sets the flag
 * false, then tells the listener with a fresh NO_AD_FROM_SERVER error, keeping the original error
 * only for the log.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.state.ValueHolder;
import com.dortalor.android.datasourceadapter.state.ValueHolderImpl;
import com.dortalor.android.datasourceadapter.strings.StringJoin;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.coroutines.ScreenAdListener;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class DisplayAdLoadCallback implements AdLoadListener {
    public final ScreenAdListener callback;
    /**
     * Cast to ValueHolderImpl on every write, so any other ValueHolder implementation throws
     * ClassCastException.
     */
    public final ValueHolder loadingFlag;

    public DisplayAdLoadCallback(ValueHolder loadingFlag, ScreenAdListener callback) {
        this.loadingFlag = loadingFlag;
        this.callback = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ((ValueHolderImpl) this.loadingFlag).setValue(Boolean.FALSE);
        // The flag is already false when the listener runs. The listener always gets
        // NO_AD_FROM_SERVER, whatever code the incoming error carried.
        this.callback.onAdLoadFail(new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER));
        AdLogger.log("IKNativeController_", () -> onAdLoadFailMessage(error));
    }

    public static final String onAdLoadFailMessage(IKAdError error) {
        return StringJoin.append("loadDisplayAd onAdLoadFail ", error.getMessage());
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        ((ValueHolderImpl) this.loadingFlag).setValue(Boolean.TRUE);
        // Nothing is called on the listener for success, so the flag is the only record of it.
        AdLogger.log("IKNativeController_", () -> onAdLoadedMessage());
    }

    public static final String onAdLoadedMessage() {
        return "loadDisplayAd loadDisplayAdView onAdLoaded";
    }
}
