/*
 * Adapts AppLanguageFragment's parameterless static producers to a Kotlin Function0, choosing the
 * producer by the action code passed at construction, so one class can stand in for eight separate
 * lambdas.
 */
package com.dortalor.android.datasourceadapter.uo;

import com.dortalor.app.translate_3.presentation.language.AppLanguageFragment;

import kotlin.jvm.functions.Function0;

/** Dispatches the fragment's parameterless lambdas by {@link #action}. */
public final class LanguageFragmentAction implements Function0 {
    /**
     * Codes 0 to 6 map to produceValue0 through produceValue6, and every other value, negative
     * ones included, falls through to produceValue7.
     */
    public final int action;
    public final AppLanguageFragment fragment;

    public LanguageFragmentAction(AppLanguageFragment appLanguageFragment, int action) {
        this.action = action;
        this.fragment = appLanguageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The fragment is passed explicitly because the producers are static, and each
                // producer's result is returned unchanged.
                return AppLanguageFragment.produceValue0(this.fragment);
            case 1:
                return AppLanguageFragment.produceValue1(this.fragment);
            case 2:
                return AppLanguageFragment.produceValue2(this.fragment);
            case 3:
                return AppLanguageFragment.produceValue3(this.fragment);
            case 4:
                return AppLanguageFragment.produceValue4(this.fragment);
            case 5:
                return AppLanguageFragment.produceValue5(this.fragment);
            case 6:
                return AppLanguageFragment.produceValue6(this.fragment);
            default:
                return AppLanguageFragment.produceValue7(this.fragment);
        }
    }
}
