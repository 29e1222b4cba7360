/*
 * Wraps one of three static lambda bodies of ChildSaveTranslateFragment behind a no-argument
 * Function0, so a single class can serve as several callbacks. The kind passed to the constructor
 * decides which body invoke() runs, and the stored fragment is handed to it.
 */
package com.dortalor.android.datasourceadapter.history;

import com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment;

import kotlin.jvm.functions.Function0;

public final class ChildFragmentInvoker implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;
    public final ChildSaveTranslateFragment fragment;

    public ChildFragmentInvoker(ChildSaveTranslateFragment childSaveTranslateFragment, int i) {
        this.kind = i;
        this.fragment = childSaveTranslateFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChildSaveTranslateFragment.parentViewModels$lambda$1(this.fragment);
            case 1:
                return ChildSaveTranslateFragment.onViewCreated$lambda$6(this.fragment);
            // Any kind other than 0 or 1 falls through to the view-lifecycle body, so kind 2 and
            // kind 7 behave the same.
            default:
                return ChildSaveTranslateFragment.viewLifecycle$lambda$9(this.fragment);
        }
    }
}
