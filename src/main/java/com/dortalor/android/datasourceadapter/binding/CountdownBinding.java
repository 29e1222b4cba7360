/*
 * Bundles the views of a countdown promo layout: a ConstraintLayout root, a promo text, a
 * CountdownView, two image views, four text views named for hours, minutes, seconds and a package
 * name, and a plain View. Every field is final and assigned once in the constructor, and getRoot
 * returns the root unchanged.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.CountdownView;

public final class CountdownBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvPromo;

    /**
     * tvCountdown is a CountdownView rather than a text view despite its prefix; likewise
     * tvCountdownAd and tvRegularPackages are image views.
     */
    @NonNull
    public final CountdownView tvCountdown;

    @NonNull
    public final AppCompatImageView tvCountdownAd;

    @NonNull
    public final AppCompatImageView tvRegularPackages;

    @NonNull
    public final AppCompatTextView tvRegularPackagesHour;

    @NonNull
    public final AppCompatTextView tvRegularPackagesMin;

    @NonNull
    public final AppCompatTextView tvRegularPackagesName;

    @NonNull
    public final AppCompatTextView tvRegularPackagesSec;

    /**
     * view is typed only as View, so callers that need a specific subclass must cast it
     * themselves.
     */
    @NonNull
    public final  View view;


    /**
     * Argument order matters: the four AppCompatTextView parameters after the images share one
     * type, so swapping two of them compiles but wires the wrong views.
     */
    public CountdownBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvPromo,
                            @NonNull CountdownView tvCountdown, @NonNull AppCompatImageView tvCountdownAd,
                            @NonNull AppCompatImageView tvRegularPackages,
                            @NonNull AppCompatTextView tvRegularPackagesHour,
                            @NonNull AppCompatTextView tvRegularPackagesMin,
                            @NonNull AppCompatTextView tvRegularPackagesName,
                            @NonNull AppCompatTextView tvRegularPackagesSec, @NonNull  View view) {
        this.rootView = rootView;
        this.tvPromo = tvPromo;
        this.tvCountdown = tvCountdown;
        this.tvCountdownAd = tvCountdownAd;
        this.tvRegularPackages = tvRegularPackages;
        this.tvRegularPackagesHour = tvRegularPackagesHour;
        this.tvRegularPackagesMin = tvRegularPackagesMin;
        this.tvRegularPackagesName = tvRegularPackagesName;
        this.tvRegularPackagesSec = tvRegularPackagesSec;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {

        return rootView;
    }
}
