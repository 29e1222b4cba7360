/*
 * Gives one binding class to several layouts, storing a root ViewGroup, two text views and two
 * View slots. Four constructors fix layoutType from their parameter types, at 4, 5, 1 and 2, while
 * one takes it from the caller for image-pair layouts. getRoot casts root back by that type, so
 * the type and the root's real class must agree.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.CircleProgressBar;

public final class ProgressSwitchBinding implements ViewBinding {
    // Tells which layout the root was inflated from
    public final int layoutType;

    @NonNull
    public final  ViewGroup root;


    /**
     * view1 and view2 hold different classes per constructor, such as a LinearLayoutCompat and a
     * text view in type 4, or an image and a CircleProgressBar in type 2. Callers therefore cast
     * them according to layoutType.
     */
    public final  View view1;
    public final  View view2;
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;

    public ProgressSwitchBinding(@NonNull  ConstraintLayout root,  @NonNull  LinearLayoutCompat view1, @NonNull AppCompatTextView textView1, AppCompatTextView textView2,  @NonNull  AppCompatTextView view2) {
        this.layoutType = 4;
        this.root = root;
        this.view1 = view1;
        this.view2 = view2;
        this.textView1 = textView1;
        this.textView2 =  textView2;
    }
    /**
     * Here the caller chooses layoutType, so it must pick a type whose getRoot cast fits the root
     * it passes.
     */
    public ProgressSwitchBinding(@NonNull  ViewGroup root, @NonNull  AppCompatImageView view1,  @NonNull  AppCompatImageView view2, @NonNull AppCompatTextView textView1, AppCompatTextView textView2, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.view1 = view1;
        this.view2 = view2;
        this.textView1 = textView1;
        this.textView2 =  textView2;
    }
    public ProgressSwitchBinding(@NonNull  LinearLayoutCompat root,  @NonNull  AppCompatTextView textView1, @NonNull   AppCompatTextView textView2, AppCompatTextView view1, AppCompatTextView view2) {
        this.layoutType = 5;
        this.root = root;
        this.view1 = view1;
        this.view2 = view2;
        this.textView1 = textView1;
        this.textView2 =  textView2;
    }
    /**
     * Parameter order is not field order: view2 comes before view1 here, and in the type 2
     * constructor the CircleProgressBar also comes first.
     */
    public ProgressSwitchBinding(@NonNull  ConstraintLayout root,  @NonNull  AppCompatTextView textView1, @NonNull   AppCompatTextView textView2, ImageView view2, AppCompatImageView view1) {
        this.layoutType = 1;
        this.root = root;
        this.view1 = view1;
        this.view2 = view2;
        this.textView1 = textView1;
        this.textView2 =  textView2;
    }
    public ProgressSwitchBinding(@NonNull  ConstraintLayout root,  @NonNull  CircleProgressBar view2,  @NonNull  AppCompatImageView view1,  @NonNull  AppCompatTextView textView1, AppCompatTextView textView2) {
        this.layoutType = 2;
        this.root = root;
        this.view1 = view1;
        this.view2 = view2;
        this.textView1 = textView1;
        this.textView2 =  textView2;
    }
    @NonNull
    @Override
    public View getRoot() {
        // Types 0, 1, 2 and 4 cast to ConstraintLayout. Type 3 and every other value, including 5,
        // cast to LinearLayoutCompat, which matches the root that the type 5 constructor takes.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (LinearLayoutCompat) root;
            case 4:
                return (ConstraintLayout) root;
            default:
                return (LinearLayoutCompat) root;
        }
    }
}
