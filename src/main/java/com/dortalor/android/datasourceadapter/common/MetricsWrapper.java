package com.dortalor.android.datasourceadapter.common;

import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.factory.BannerHost;
import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureFragment;
import com.translater.language.translator.voice.photo.R;

import java.util.Collections;
import java.util.List;

/**
 * One class for several roles, chosen by kind. Kind 18 is the select-feature screen's banner slot:
 * the native ad goes into the screen's banner container, with the shimmer layout meanwhile.
 */
public final class MetricsWrapper implements BannerHost {
    public final Object target;
    public final int kind;

    public MetricsWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int getBannerPosition() {
        return R.layout.ads_native_medium;
    }

    @Override
    public int getBannerType() {
        return R.layout.shimmer_ads_medium;
    }

    @Override
    public FrameLayout getAdContainer() {
        return ((SelectFeatureFragment) target).getBinding().bannerContainer;
    }

    @Override
    public List getAdItems() {
        return Collections.singletonList("native_select_feature");
    }

    @Override
    public AdShowCallback getAdListener() {
        return null;
    }
}
