/*
 * Collects the parts of a frame-layout item: a progress bar, title and subtitle texts, and left
 * and right texts, each side with its own linear layout. The constructor takes these in an order
 * unlike the field order: right text and subtitle come before the progress bar and layouts, and
 * title and left text come last. Positional calls must follow the signature exactly, because
 * swapping two text views still compiles and binds the wrong one.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ProgressItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat leftLayout;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayoutCompat rightLayout;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public ProgressItemBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView subtitleText, @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat leftLayout, @NonNull LinearLayoutCompat rightLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView leftText) {
        this.root = root;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
