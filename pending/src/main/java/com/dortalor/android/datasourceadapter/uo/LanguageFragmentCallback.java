/*
 * Adapts AppLanguageFragment's single-argument static callbacks to ValueHandler, choosing the
 * callback by the action code passed at construction. The argument is cast to the type the chosen
 * callback expects: AppLanguage for code 0, View for code 3, and IKAdError for codes 1, 2, 4 and
 * any other value.
 */
package com.dortalor.android.datasourceadapter.uo;

import android.view.View;

import com.dortalor.android.datasourceadapter.ux.ValueHandler;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.data.local.model.AppLanguage;
import com.dortalor.app.translate_3.presentation.language.AppLanguageFragment;

/** Dispatches the fragment's single-argument callbacks by {@link #action}. */
public final class LanguageFragmentCallback implements ValueHandler {
    /**
     * Must agree with the type of value later passed to invoke, or the cast throws
     * ClassCastException.
     */
    public final int action;
    public final AppLanguageFragment fragment;

    public LanguageFragmentCallback(AppLanguageFragment appLanguageFragment, int action) {
        this.action = action;
        this.fragment = appLanguageFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.action) {
            case 0:
                // The callback's result is handed straight back to the caller of invoke.
                return AppLanguageFragment.onLanguageClick(this.fragment, (AppLanguage) value);
            case 1:
                return AppLanguageFragment.onAdFailed1(this.fragment, (IKAdError) value);
            case 2:
                return AppLanguageFragment.onAdFailed2(this.fragment, (IKAdError) value);
            case 3:
                return AppLanguageFragment.onViewClick(this.fragment, (View) value);
            case 4:
                return AppLanguageFragment.onAdFailed4(this.fragment, (IKAdError) value);
            default:
                return AppLanguageFragment.onAdFailed5(this.fragment, (IKAdError) value);
        }
    }
}
