/*
 * A Function1 that receives a Boolean and forwards it, together with the fragment, enabled flag,
 * LanguageModel and TranslateFeature captured at construction, to a handler on either HomeFragment
 * or Home2Fragment; action decides which handler runs, and that handler's result is returned.
 */
package com.dortalor.android.datasourceadapter.home;

import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;
import com.dortalor.app.translate_3.presentation.home.HomeFragment;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature;
import com.dortalor.android.datasourceadapter.functions.Function1;

public final class HomeTranslateCallback implements Function1 {
    public final int action;
    public final BaseFragment fragment;
    public final boolean enabled;
    public final TranslateFeature feature;
    public final LanguageModel model;

    public HomeTranslateCallback(BaseFragment baseFragment, boolean enabled, LanguageModel languageModel, TranslateFeature translateFeature, int action) {
        this.action = action;
        this.fragment = baseFragment;
        this.enabled = enabled;
        this.model = languageModel;
        this.feature = translateFeature;
    }

    @Override // com.dortalor.android.datasourceadapter.functions.Function1
    public final Object invoke(Object obj) {
        int selector = this.action;
        // The argument is unboxed before the switch, so a null or non-Boolean argument throws for
        // every action before any fragment method runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (selector) {
            case 0:
                // Action 0 needs fragment to be a HomeFragment, and any other action needs a
                // Home2Fragment; a mismatch throws ClassCastException on this cast.
                return HomeFragment.k((HomeFragment) this.fragment, this.enabled, this.model, this.feature, booleanValue);
            default:
                return Home2Fragment.m0((Home2Fragment) this.fragment, this.enabled, this.model, this.feature, booleanValue);
        }
    }
}
