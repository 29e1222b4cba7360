/*
 * Adapts a one-argument Function1 to one of two static onViewCreated lambda bodies of
 * ChildSaveTranslateFragment. The kind set at construction picks the body, and invoke() passes the
 * incoming Parcelable and the stored fragment to it.
 */
package com.dortalor.android.datasourceadapter.history;

import android.os.Parcelable;

import com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment;

public final class ChildFragmentParcelAction implements kotlin.jvm.functions.Function1 {

    // Selects which lambda body this instance runs.
    public final int kind;
    public final ChildSaveTranslateFragment fragment;

    public ChildFragmentParcelAction(ChildSaveTranslateFragment childSaveTranslateFragment, int i) {
        this.kind = i;
        this.fragment = childSaveTranslateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind){
            case 0:
                // The argument is cast to Parcelable, so any other type throws ClassCastException
                // here before the body runs.
                Parcelable parcelable = (Parcelable) obj;
                 ChildSaveTranslateFragment fragment = this.fragment;
                return ChildSaveTranslateFragment.onViewCreated$lambda$10$lambda$8(parcelable, fragment);
            // Every kind other than 0 takes this branch, including negative values.
            default:
                Parcelable parcelable2 = (Parcelable) obj;
                 ChildSaveTranslateFragment fragment2 = this.fragment;
                return ChildSaveTranslateFragment.onViewCreated$lambda$11$lambda$7( parcelable2,  fragment2);
        }
    }
}
