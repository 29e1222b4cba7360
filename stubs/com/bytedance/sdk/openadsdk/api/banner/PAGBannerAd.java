// Stand-in for Pangle's PAGBannerAd (Pangle is not served): a loaded Pangle banner, a plain labelled view; loading fails only for a blank slot id.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.PangleStandIn;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGBannerAd extends PangleAd {
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadCallback callback) {
        PangleStandIn.post(() -> {
            if (slotId == null || slotId.trim().isEmpty()) {
                callback.onError(new PAGErrorModel(PangleStandIn.ERROR_INVALID_SLOT, "Invalid slot id"));
            } else {
                callback.onAdLoaded(new Loaded());
            }
        });
    }

    private PAGBannerAdInteractionCallback interactionCallback;
    private View bannerView;

    public void setAdInteractionCallback(PAGBannerAdInteractionCallback callback) { this.interactionCallback = callback; }

    /** The banner view, made in the given context the first time it is asked for. */
    public View getBannerView(Context context) {
        if (bannerView == null) {
            TextView label = new TextView(context);
            label.setText("Banner ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.rgb(0, 121, 107));
            bannerView = label;
            if (interactionCallback != null) interactionCallback.onAdShowed();
        }
        return bannerView;
    }

    public void destroy() {
        bannerView = null;
        interactionCallback = null;
    }

    private static final class Loaded extends PAGBannerAd {
    }
}
