// Stand-in for Pangle's PAGNativeAd (Pangle is not served): a loaded Pangle native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.List;

public abstract class PAGNativeAd extends PangleAd {
    private final PAGNativeAdData nativeAdData;

    protected PAGNativeAd(Context context) { this.nativeAdData = new PAGNativeAdData(context); }

    public PAGNativeAdData getNativeAdData() { return nativeAdData; }

    /** Registers the ad's views; the ad counts as shown once it is registered. */
    public void registerViewForInteraction(PAGViewBinder binder, List<View> clickViews, PAGNativeAdInteractionCallback callback) {
        if (callback != null) callback.onAdShowed();
    }

    public void destroy() {
    }
}
