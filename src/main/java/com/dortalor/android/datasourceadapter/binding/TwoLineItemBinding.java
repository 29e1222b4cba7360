/*
 * Binds a linear layout root to a title text and a subtitle text. The constructor takes the title
 * before the subtitle; since both are AppCompatTextView, swapping them compiles and shows each
 * text in the other's place. getRoot returns the layout.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TwoLineItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayoutCompat root;

    public TwoLineItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
