/*
 * Keeps the views of a screen with a ToolbarView, a FlexboxLayout top frame, a TextInputEditText
 * and a text view under a ConstraintLayout root, each fixed at construction.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;

public final class ToolbarInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final FlexboxLayout topFrame;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Arguments are taken in the order text, inputField, topFrame, toolbar and stored without
     * checks. Their types all differ, so a misordered call fails to compile.
     */
    public ToolbarInputBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text,
                               @NonNull TextInputEditText inputField, @NonNull FlexboxLayout topFrame,
                               @NonNull ToolbarView toolbar) {
        this.rootView = rootView;
        this.text = text;
        this.inputField = inputField;
        this.topFrame = topFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Returns the ConstraintLayout root unchanged.
        return rootView;
    }
}
