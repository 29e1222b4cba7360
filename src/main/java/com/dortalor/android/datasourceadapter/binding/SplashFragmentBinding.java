/*
 * Inflates the splash layout and binds its logo animation, its second animation, a banner
 * container and a progress bar. inflate checks six children in a fixed order and throws on the
 * first missing one, but the binding keeps only four of them. The app-name and loading texts are
 * checked for presence and then dropped. getRoot returns the constraint layout top view.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.translater.language.translator.voice.photo.R;

public final class SplashFragmentBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView animLogo;

    @NonNull
    public final LottieAnimationView animNationalDay;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout root;

    public SplashFragmentBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animLogo, @NonNull LottieAnimationView animNationalDay, @NonNull FrameLayout bannerContainer, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.animLogo = animLogo;
        this.animNationalDay = animNationalDay;
        this.bannerContainer = bannerContainer;
        this.progressBar = progressBar;
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own top view, which the later
        // cast needs; when attachToParent is true, the view is added explicitly right after.
        View view = layoutInflater.inflate(R.layout.fragment_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.animLogo;
        LottieAnimationView animLogo = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animLogo);
        if (animLogo != null) {
            missingId = R.id.animNationalDay;
            LottieAnimationView animNationalDay = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animNationalDay);
            if (animNationalDay != null) {
                missingId = R.id.bannerContainer;
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerContainer);
                if (bannerContainer != null) {
                    // The progress bar lives under the id lProgress, so a missing-view error names
                    // lProgress, not progressBar.
                    missingId = R.id.lProgress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.lProgress);
                    if (progressBar != null) {
                        missingId = R.id.tvAppName;
                        // This only requires that tvAppName exists; the found view is not kept, so
                        // the binding has no field for it.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppName)) != null) {
                            missingId = R.id.tvLoading;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLoading)) != null) {
                                // Reached after all six lookups succeed. When attachToParent is
                                // true, the view was already added to viewGroup before these
                                // checks, including when one of them fails.
                                return new SplashFragmentBinding((ConstraintLayout) view, animLogo, animNationalDay, bannerContainer, progressBar);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
