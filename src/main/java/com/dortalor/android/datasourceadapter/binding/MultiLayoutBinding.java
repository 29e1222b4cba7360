/*
 * Serves several layouts with one class, holding a root ViewGroup, a text view and two general
 * View slots whose meaning depends on layoutType. Two constructors take layoutType from the
 * caller, while the other two fix it at 2 and 4 from their parameter types. getRoot then casts
 * root to the class that the type expects.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    // Tells which layout the root was inflated from
    public final int layoutType;

    @NonNull
    public final  ViewGroup root;


    public final  View view1;
    public final  View view2;
    @NonNull
    public final AppCompatTextView textView;

    public MultiLayoutBinding(@NonNull  ViewGroup root, @NonNull  View view1, @NonNull AppCompatTextView textView, @NonNull  View view2, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.view1 = view1;
        this.textView = textView;
        this.view2 = view2;
    }

    public MultiLayoutBinding(@NonNull  ViewGroup root, @NonNull  View view1, @NonNull AppCompatImageView view2, @NonNull AppCompatTextView textView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.view1 = view1;
        this.view2 = view2;
        this.textView = textView;
    }


    /**
     * Parameter order differs between constructors: here textView comes first and view1 last, so
     * positional arguments map differently than in the others.
     */
    public MultiLayoutBinding(@NonNull  ConstraintLayout root, @NonNull  AppCompatTextView textView, @NonNull  AppCompatTextView view2, @NonNull AppCompatTextView view1) {
        this.layoutType = 2;
        this.root = root;
        this.textView = textView;
        this.view2 = view2;
        this.view1 = view1;
    }

    public MultiLayoutBinding(@NonNull  ConstraintLayout root, @NonNull  AppCompatTextView textView, @NonNull  FrameLayout view1, @NonNull AppCompatImageView view2) {
        this.layoutType = 4;
        this.root = root;
        this.textView = textView;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Type 1 casts to CardView and types 5 and 6 cast to LinearLayoutCompat. The rest,
        // including unknown values, cast to ConstraintLayout, so a mismatched root throws
        // ClassCastException.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (CardView) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (LinearLayoutCompat) root;
            case 6:
                return (LinearLayoutCompat) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
