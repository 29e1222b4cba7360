// Stand-in for Pangle's PAGNativeAd (Pangle is not served): a loaded Pangle native ad; loading needs Pangle started and fails for a blank slot id.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.PangleStandIn;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import java.util.List;

public abstract class PAGNativeAd extends PangleAd {
    /** Loads in the context Pangle was started with; before the start the load fails. */
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadCallback callback) {
        PangleStandIn.post(() -> {
            Context context = PAGMSdk.getContext();
            if (context == null) {
                callback.onError(new PAGErrorModel(PangleStandIn.ERROR_NOT_INIT, "Pangle is not initialized"));
            } else if (slotId == null || slotId.trim().isEmpty()) {
                callback.onError(new PAGErrorModel(PangleStandIn.ERROR_INVALID_SLOT, "Invalid slot id"));
            } else {
                callback.onAdLoaded(new Loaded(context));
            }
        });
    }

    private final PAGNativeAdData nativeAdData;

    protected PAGNativeAd(Context context) { this.nativeAdData = new PAGNativeAdData(context); }

    public PAGNativeAdData getNativeAdData() { return nativeAdData; }

    /** Registers the ad's views; the ad counts as shown once it is registered. */
    public void registerViewForInteraction(PAGViewBinder binder, List<View> clickViews, PAGNativeAdInteractionCallback callback) {
        if (callback != null) callback.onAdShowed();
    }

    public void destroy() {
    }

    private static final class Loaded extends PAGNativeAd {
        Loaded(Context context) { super(context); }
    }
}
