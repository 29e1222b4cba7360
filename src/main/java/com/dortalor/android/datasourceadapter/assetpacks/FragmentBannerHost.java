package com.dortalor.android.datasourceadapter.assetpacks;

import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.factory.BannerHost;
import com.dortalor.app.translate_3.presentation.intro_feature.IntroFeatureFragment;
import com.translater.language.translator.voice.photo.R;

import java.util.Collections;
import java.util.List;

/**
 * A screen's banner slot, chosen by kind. Kind 4 is the intro-feature screen: its "native_feature"
 * native ad goes into the screen's ad container, with the shimmer layout meanwhile (the banner role
 * MultiRoleCallback plays for the same screen).
 */
public final class FragmentBannerHost implements BannerHost {
    public final Object fragment;
    public final int kind;

    public FragmentBannerHost(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public int getBannerType() {
        return R.layout.shimmer_ads_medium;
    }

    @Override
    public int getBannerPosition() {
        return R.layout.ads_native_medium;
    }

    @Override
    public FrameLayout getAdContainer() {
        return ((IntroFeatureFragment) fragment).getBinding().adContainer;
    }

    @Override
    public List getAdItems() {
        return Collections.singletonList("native_feature");
    }

    @Override
    public AdShowCallback getAdListener() {
        return null;
    }
}
