/*
 * Holds a ConstraintLayout root with a divider View and two text views, tvDate and tvTotal, each
 * set once at construction.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DividerTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final  View divider;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTotal;

    /**
     * tvDate and tvTotal share the AppCompatTextView type, so passing them in the wrong order
     * compiles but swaps which text lands where.
     */
    public DividerTextBinding(@NonNull ConstraintLayout rootView, @NonNull  View divider,
                              @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTotal) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvDate = tvDate;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public View getRoot() {

        return rootView;
    }
}
