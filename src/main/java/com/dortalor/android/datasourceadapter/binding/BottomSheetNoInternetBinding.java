package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.translater.language.translator.voice.photo.R;

/**
 * The no-internet sheet: a button that opens the connection settings and one that closes it.
 */
public final class BottomSheetNoInternetBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatTextView btnConnect;
    @NonNull
    public final AppCompatTextView btnClose;

    public BottomSheetNoInternetBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView btnConnect, @NonNull AppCompatTextView btnClose) {
        this.root = root;
        this.btnConnect = btnConnect;
        this.btnClose = btnClose;
    }

    @NonNull
    public static BottomSheetNoInternetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomSheetNoInternetBinding((LinearLayoutCompat) root, root.findViewById(R.id.btnConnect), root.findViewById(R.id.btnClose));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
