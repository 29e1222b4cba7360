/*
 * Keeps a LinearLayoutCompat root, a LottieAnimationView and a title text view together, each
 * assigned once in the constructor.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LottieTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final AppCompatTextView titleRv;

    /**
     * Nothing is inflated or looked up here; the caller must already hold all three views from the
     * same layout.
     */
    public LottieTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull LottieAnimationView lottie,
                             @NonNull AppCompatTextView titleRv) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.titleRv = titleRv;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Returns the LinearLayoutCompat root as given.
        return rootView;
    }
}
