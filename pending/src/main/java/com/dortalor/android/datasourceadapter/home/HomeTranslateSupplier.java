/*
 * On invoke, passes the captured fragment, enabled flag, LanguageModel and TranslateFeature to
 * HomeFragment.v when action is 0, or to Home2Fragment.t for any other action, and returns that
 * method's result.
 */
package com.dortalor.android.datasourceadapter.home;

import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;
import com.dortalor.app.translate_3.presentation.home.HomeFragment;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature;

import kotlin.jvm.functions.Function0;

public final class HomeTranslateSupplier implements Function0 {
    public final int action;
    public final BaseFragment fragment;
    public final boolean enabled;
    public final TranslateFeature feature;
    public final LanguageModel model;

    public HomeTranslateSupplier(BaseFragment baseFragment, boolean enabled, LanguageModel languageModel, TranslateFeature translateFeature, int action) {
        this.action = action;
        this.fragment = baseFragment;
        this.enabled = enabled;
        this.model = languageModel;
        this.feature = translateFeature;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast follows action, so action 0 must come with a HomeFragment and every other value
        // with a Home2Fragment, or ClassCastException is thrown; all captured values are final and
        // stay the same across calls.
        switch (this.action) {
            case 0:
                return HomeFragment.v((HomeFragment) this.fragment, this.enabled, this.model, this.feature);
            default:
                return Home2Fragment.t((Home2Fragment) this.fragment, this.enabled, this.model, this.feature);
        }
    }
}
