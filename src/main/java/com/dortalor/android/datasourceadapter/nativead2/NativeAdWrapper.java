/*
 * Wraps a loaded SDK ad and its priority under the fixed ad type "native", adding no behavior
 * beyond the AdWrapper base class.
 */
package com.dortalor.android.datasourceadapter.nativead2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;
import com.dortalor.sdk.ik_sdk.ads2.AdWrapper;

public final class NativeAdWrapper extends AdWrapper {
    public NativeAdWrapper(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, SDKAdPriorityDto priority) {
        super(iKSdkBaseLoadedAd, priority, "native");
    }
}
