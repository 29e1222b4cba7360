/*
 * Keeps a linear layout root together with left and right frame layouts, one image view and one
 * text view. Every field is final and assigned once in the constructor, so a binding refers to the
 * same views for its whole life. getRoot returns the linear layout to attach or measure, and the
 * frames, image and text are reached through the public fields.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class FramedItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final AppCompatTextView text;

    public FramedItemBinding(@NonNull LinearLayoutCompat root, @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame, @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
        this.root = root;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
