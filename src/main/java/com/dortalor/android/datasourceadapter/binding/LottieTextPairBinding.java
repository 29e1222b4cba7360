/*
 * Holds a LinearLayoutCompat root, a LottieAnimationView and two text views, title and
 * tvTitleAction, each set once in the constructor.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LottieTextPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvTitleAction;

    /**
     * title and tvTitleAction are both AppCompatTextView, so only argument position tells them
     * apart; reversing them still compiles.
     */
    public LottieTextPairBinding(@NonNull LinearLayoutCompat rootView, @NonNull LottieAnimationView lottie,
                                 @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTitleAction) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.title = title;
        this.tvTitleAction = tvTitleAction;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Returns the LinearLayoutCompat root with no cast or lookup.
        return rootView;
    }
}
