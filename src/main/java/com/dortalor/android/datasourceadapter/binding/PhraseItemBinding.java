package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding for the phrase topic row, item_phrase; type tells the layout apart. */
public final class PhraseItemBinding implements ViewBinding {
    public final int type;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView phraseImage;

    @NonNull
    public final AppCompatTextView phraseText;

    public PhraseItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView phraseImage,
                             @NonNull AppCompatTextView phraseText, int type) {
        this.type = type;
        this.root = root;
        this.phraseImage = phraseImage;
        this.phraseText = phraseText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
