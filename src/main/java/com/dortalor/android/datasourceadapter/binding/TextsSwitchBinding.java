/*
 * Holds a ConstraintLayout root, a sticker image and two text views for an original and a
 * translated text, together with a layoutType given by the caller.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextsSwitchBinding implements ViewBinding {
    // Tells which layout the root was inflated from
    public final int layoutType;

    /**
     * Unlike the ViewGroup roots of the other layoutType bindings, root is typed ConstraintLayout,
     * so getRoot needs no cast.
     */
    @NonNull
    public final  ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imgSticker;

    @NonNull
    public final AppCompatTextView tvTextOriginal;

    @NonNull
    public final AppCompatTextView tvTextTranslation;

    public TextsSwitchBinding(@NonNull  ConstraintLayout root, @NonNull AppCompatImageView imgSticker,
                              @NonNull AppCompatTextView tvTextOriginal, @NonNull AppCompatTextView tvTextTranslation,
                              int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.imgSticker = imgSticker;
        this.tvTextOriginal = tvTextOriginal;
        this.tvTextTranslation = tvTextTranslation;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Both branches return the same root, so layoutType has no effect on the result; any int,
        // even a negative one, is accepted.
        switch (layoutType) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
