/*
 * Holds a framework LinearLayout root and one label text. LinearLayoutCompat does not extend
 * LinearLayout, so this root type cannot stand in where a LinearLayoutCompat root is expected.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearLabelBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LinearLayout root;

    public LinearLabelBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView labelText) {
        this.labelText = labelText;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
