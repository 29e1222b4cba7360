package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.translater.language.translator.voice.photo.R;

/**
 * Binds fragment_splash: the animated logo, the progress bar and the banner slot.
 */
public final class SplashFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animLogo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout bannerContainer;

    public SplashFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animLogo,
                                 @NonNull ProgressBar progressBar, @NonNull FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.animLogo = animLogo;
        this.progressBar = progressBar;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.anim_logo;
        LottieAnimationView animLogo = ViewBindings.findChildViewById(rootView, id);
        if (animLogo != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.banner_container;
                FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
                if (bannerContainer != null) {
                    return new SplashFragmentBinding((ConstraintLayout) rootView, animLogo, progressBar, bannerContainer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
