package com.dortalor.android.datasourceadapter.analytics;

import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.factory.BannerHost;

/**
 * A screen's banner slot, chosen by kind. Kind 24 is a saved-translations page
 * (ChildSaveTranslateFragment): its layout holds no banner container, so no banner is loaded there;
 * its list carries its own native ad row.
 */
public final class AnalyticsHolder implements BannerHost {
    public final Object target;
    public final int kind;

    public AnalyticsHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public FrameLayout getAdContainer() {
        return null;
    }
}
