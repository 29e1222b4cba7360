/*
 * Binds a linear layout root to a label text and an icon. The constructor takes the label before
 * the icon, and getRoot returns the linear layout, while the label and icon stay reachable through
 * their fields.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class IconTextItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LinearLayoutCompat root;

    public IconTextItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView labelText, @NonNull AppCompatImageView icon) {
        this.labelText = labelText;
        this.icon = icon;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
