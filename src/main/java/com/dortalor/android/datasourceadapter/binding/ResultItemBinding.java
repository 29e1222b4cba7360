/*
 * Gathers a result item's views under a linear layout root: an icon, title and subtitle texts, two
 * constraint-layout cards, and a footer layout with its own text. Everything is stored once and
 * never reassigned. The constructor puts subtitle and the two cards before title and icon. The
 * three text parameters share one type and the two cards share another, so swapped arguments still
 * compile.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ResultItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout firstCard;

    @NonNull
    public final ConstraintLayout secondCard;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final LinearLayoutCompat footer;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    public ResultItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout firstCard, @NonNull ConstraintLayout secondCard, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat footer, @NonNull AppCompatTextView footerText) {
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.titleText = titleText;
        this.footerText = footerText;
        this.root = root;
        this.footer = footer;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
