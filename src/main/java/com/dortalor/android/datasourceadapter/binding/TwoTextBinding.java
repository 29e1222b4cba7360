/*
 * Binds a ConstraintLayout with two text views and serves a second layout as well. inflate builds
 * dialog_confirm_delete_history and stores its cancel and OK texts in the fields named for a saved
 * item. getTvCancel and getTvOk return those same fields, so both sets of names reach the same two
 * views.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.translater.language.translator.voice.photo.R;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itemSavedTextSource;

    @NonNull
    public final AppCompatTextView itemSavedLanguge;

    public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView itemSavedTextSource,
                          @NonNull AppCompatTextView itemSavedLanguge) {
        this.rootView = rootView;
        this.itemSavedTextSource = itemSavedTextSource;
        this.itemSavedLanguge = itemSavedLanguge;
    }

    @Override
    @NonNull
    public View getRoot() {

        return rootView;
    }

    /** The delete confirmation's cancel text, the binding's first text view in that layout. */
    @NonNull
    public AppCompatTextView getTvCancel() {
        return itemSavedTextSource;
    }

    /** The delete confirmation's OK text, the binding's second text view in that layout. */
    @NonNull
    public AppCompatTextView getTvOk() {
        return itemSavedLanguge;
    }

    /** Inflates dialog_confirm_delete_history, the history delete confirmation. */
    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added with addView when attachToParent is true; a
        // null parent combined with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_confirm_delete_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the lookup in progress, so a missing tvCancel makes the message name tvCancel,
        // and a missing tvOk makes it name tvOk.
        int id = R.id.tvCancel;
        AppCompatTextView tvCancel = ViewBindings.findChildViewById(root, id);
        if (tvCancel != null) {
            id = R.id.tvOk;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(root, id);
            if (tvOk != null) {
                return new TwoTextBinding((ConstraintLayout) root, tvCancel, tvOk);
            }
        }
        // Reached only if a lookup returned null; when attachToParent was true, the view has
        // already been added to parent by this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
