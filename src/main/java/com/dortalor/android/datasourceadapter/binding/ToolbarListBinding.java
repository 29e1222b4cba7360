/*
 * Bundles a list screen's views under a ConstraintLayout root: a ToolbarView, a LinearLayout top
 * frame, an edit text with an image, two FrameLayouts, a Lottie animation view, a RecyclerView and
 * a bottom-line View. The constructor stores each reference once, and getRoot returns the root.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;

public final class ToolbarListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatEditText inputField;

    /**
     * frameLayout2 shares the FrameLayout type with frameLayout, so only their constructor
     * positions, second and fifth, tell them apart.
     */
    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final LinearLayout topFrame;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * bottomLine is typed as a plain View, with no subclass behaviour assumed.
     */
    @NonNull
    public final View bottomLine;

    /**
     * Ten required views are passed by position; the two FrameLayouts are the only pair with the
     * same type, so they are the ones a swap would not catch at compile time.
     */
    public ToolbarListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
                              @NonNull AppCompatImageView imageView, @NonNull AppCompatEditText inputField,
                              @NonNull FrameLayout frameLayout2, @NonNull ToolbarView toolbar,
                              @NonNull LinearLayout topFrame, @NonNull LottieAnimationView lottieView,
                              @NonNull RecyclerView recyclerView, @NonNull View bottomLine) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.inputField = inputField;
        this.frameLayout2 = frameLayout2;
        this.toolbar = toolbar;
        this.topFrame = topFrame;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.bottomLine = bottomLine;
    }

    @Override
    @NonNull
    public View getRoot() {

        return rootView;
    }
}
