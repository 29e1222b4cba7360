/*
 * Wraps a constraint layout root with an icon, two linear containers, title and subtitle texts,
 * and an integer viewType that the caller passes in. Every field is final and set once in the
 * constructor. getRoot returns the same root for every viewType, so the stored type changes
 * nothing here and matters only to code that reads the field.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConfigurableItemBinding implements ViewBinding {

    // Tells which layout variant this binding was created for
    public final int viewType;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayoutCompat leftCompat;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayoutCompat rightCompat;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public ConfigurableItemBinding(ConstraintLayout root, AppCompatImageView icon, LinearLayoutCompat leftCompat, LinearLayoutCompat rightCompat, AppCompatTextView titleText, AppCompatTextView subtitleText, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.icon = icon;
        this.leftCompat = leftCompat;
        this.rightCompat = rightCompat;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Case 0 and the default branch both return root, so no viewType value, whether 0,
        // negative or large, changes the returned view.
        switch (this.viewType) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
