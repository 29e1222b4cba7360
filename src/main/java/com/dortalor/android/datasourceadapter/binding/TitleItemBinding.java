/*
 * Binds a linear layout root to one label text view, either from existing views through the
 * constructor or by inflating a bottom-sheet layout. inflate finds the label with
 * View.findViewById, which, unlike ViewBindings.findChildViewById, also matches the root itself.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TitleItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LinearLayoutCompat root;

    public TitleItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView labelText) {
        this.labelText = labelText;
        this.root = root;
    }

    /**
     * Inflates the not-supported-language sheet, whose action button is the label.
     */
    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the call returns the sheet's own top view for the cast below.
        // parent is dereferenced directly only when attachToParent is true.
        View root = inflater.inflate(com.translater.language.translator.voice.photo.R.layout.bottom_sheet_not_support_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TitleItemBinding((LinearLayoutCompat) root, root.findViewById(com.translater.language.translator.voice.photo.R.id.labelText));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
