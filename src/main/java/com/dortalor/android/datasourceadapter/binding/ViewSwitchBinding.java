/*
 * Holds a ConstraintLayout root with a lock image, two text views and a plain View, plus a
 * layoutType supplied by the caller.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewSwitchBinding implements ViewBinding {
    // Tells which layout the root was inflated from
    public final int layoutType;

    @NonNull
    public final  ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imgLock;

    @NonNull
    public final AppCompatTextView tvInApp;

    @NonNull
    public final AppCompatTextView tvProductToUnlock;

    @NonNull
    public final View view;


    /**
     * tvInApp and tvProductToUnlock are both AppCompatTextView, so their positions alone separate
     * them; layoutType is stored as given, with no range check.
     */
    public ViewSwitchBinding(@NonNull  ConstraintLayout root, @NonNull AppCompatImageView imgLock,
                             @NonNull AppCompatTextView tvInApp, @NonNull AppCompatTextView tvProductToUnlock,
                             @NonNull  View view, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.imgLock = imgLock;
        this.tvInApp = tvInApp;
        this.tvProductToUnlock = tvProductToUnlock;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Every branch returns the same ConstraintLayout root, so any layoutType, known or not,
        // yields the root without a cast.
        switch (layoutType) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
