/*
 * Holds a constraint layout root, eight plain views named as separators, and the viewType supplied
 * at construction. The separators are typed only as View, so callers can change visibility or
 * background but get no widget-specific methods through them.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class GridItemBinding implements ViewBinding {

    // Tells which layout variant this binding was created for
    public final int viewType;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final View separator5;

    @NonNull
    public final View separator6;

    @NonNull
    public final View separator7;

    @NonNull
    public final View separator8;

    public GridItemBinding(ConstraintLayout root, View separator1, View separator2, View separator3, View separator4, View separator5, View separator6, View separator7, View separator8, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.separator8 = separator8;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return root, so viewType 0 and any other value, such as 3, attach the same
        // constraint layout.
        switch (this.viewType) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
