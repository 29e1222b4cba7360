/*
 * Holds the views of a rating screen built on a constraint layout: a Lottie animation, three
 * icons, action, description, footer and title texts, and a ScaleRatingBar. The binding only
 * stores references; it registers no listeners and sets no content.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.setting.rating.ScaleRatingBar;

public final class RatingDialogBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The icons arrive as one, three, two, which matches the alphabetical field order rather than
     * the numeric one. Because all three share a type, passing them in numeric order compiles and
     * mixes them up, and the same holds for the four text views.
     */
    public RatingDialogBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animation, @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatTextView descriptionText, @NonNull ScaleRatingBar ratingBar, @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.animation = animation;
        this.actionText = actionText;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.descriptionText = descriptionText;
        this.ratingBar = ratingBar;
        this.footerText = footerText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
