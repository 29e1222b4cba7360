package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout root with two text views, one for the saved source text and one for its
 * language; all three are required.
 */
public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itemSavedTextSource;

    @NonNull
    public final AppCompatTextView itemSavedLanguge;

    public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView itemSavedTextSource,
                          @NonNull AppCompatTextView itemSavedLanguge) {
        this.rootView = rootView;
        this.itemSavedTextSource = itemSavedTextSource;
        this.itemSavedLanguge = itemSavedLanguge;
    }

    @Override
    @NonNull
    public View getRoot() {

        return rootView;
    }
}
