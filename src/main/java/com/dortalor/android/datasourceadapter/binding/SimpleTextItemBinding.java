/*
 * Binds a constraint layout row with primary and secondary texts and a divider. The divider is a
 * plain View, so only generic calls such as visibility changes apply to it, while both texts are
 * AppCompatTextView. getRoot returns the row for attaching.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextItemBinding implements ViewBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView textPrimary;

    @NonNull
    public final AppCompatTextView textSecondary;

    public SimpleTextItemBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull AppCompatTextView textPrimary, @NonNull AppCompatTextView textSecondary) {
        this.root = root;
        this.divider = divider;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
