// Stand-in for Pangle's PAGViewBinder (Pangle is not served): which layout shows a native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.ViewGroup;

public final class PAGViewBinder {
    public final ViewGroup container;

    PAGViewBinder(ViewGroup container) { this.container = container; }

    public static final class Builder {
        private final ViewGroup container;

        public Builder(ViewGroup container) { this.container = container; }

        public PAGViewBinder build() { return new PAGViewBinder(container); }
    }
}
