// Stand-in for Pangle's PAGNativeAdData (Pangle is not served): the assets of a native ad: plain texts, no icon image and an empty media view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class PAGNativeAdData {
    private final Context context;

    PAGNativeAdData(Context context) { this.context = context; }

    public String getTitle() { return "Native ad"; }

    public String getDescription() { return "A plain ad from the stand-in network"; }

    public String getButtonText() { return "Open"; }

    public PAGImageItem getIcon() { return new PAGImageItem(""); }

    public View getMediaView() { return new FrameLayout(context); }
}
