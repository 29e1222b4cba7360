package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding for toast_custom_view, the in-screen toast; type tells the layout apart. */
public final class ToastCustomViewBinding implements ViewBinding {
    public final int type;
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatImageView ivStart;
    @NonNull
    public final AppCompatTextView tvMessage;

    public ToastCustomViewBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView ivStart,
                                  @NonNull AppCompatTextView tvMessage, int type) {
        this.type = type;
        this.root = root;
        this.ivStart = ivStart;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
