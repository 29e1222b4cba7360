package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for one label on a LinearLayoutCompat root. It has the same fields as LabelItemBinding
 * but is a separate type, so neither can stand in for the other.
 */
public final class TitleItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LinearLayoutCompat root;

    public TitleItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView labelText) {
        this.labelText = labelText;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
