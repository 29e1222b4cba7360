/*
 * Keeps a ConstraintLayout root together with its two AppCompatButton children, btIapCancel and
 * btIapOk, as final references set once in the constructor.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btIapCancel;

    @NonNull
    public final AppCompatButton btIapOk;

    /**
     * Both buttons have the same type, so only their argument position tells cancel from OK;
     * swapping them still compiles.
     */
    public ButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btIapCancel,
                             @NonNull AppCompatButton btIapOk) {
        this.rootView = rootView;
        this.btIapCancel = btIapCancel;
        this.btIapOk = btIapOk;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Returns the same ConstraintLayout given at construction, with no lookup or inflation.
        return rootView;
    }
}
