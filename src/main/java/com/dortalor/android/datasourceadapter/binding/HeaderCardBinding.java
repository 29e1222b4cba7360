/*
 * Groups the views of a constraint-layout card: a divider, an icon, a frame, and four texts for
 * title, subtitle, detail and action. All eight references are final and marked non-null, so a
 * constructor caller must supply every one. The divider is typed only as View, unlike the
 * widget-typed others. getRoot returns the card layout.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class HeaderCardBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter order (divider before icon, frame before the texts) differs from field declaration
     * order, so positional calls must follow this signature.
     */
    public HeaderCardBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull AppCompatImageView icon, @NonNull FrameLayout frame, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView actionText) {
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
