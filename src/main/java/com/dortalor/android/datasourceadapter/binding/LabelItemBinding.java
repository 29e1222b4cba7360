/*
 * Ties one label text view to its linear layout root, which getRoot returns. The root is the first
 * constructor argument even though the label field is assigned first; since each field is set
 * once, assignment order has no effect.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LabelItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LinearLayoutCompat root;

    public LabelItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView labelText) {
        this.labelText = labelText;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
