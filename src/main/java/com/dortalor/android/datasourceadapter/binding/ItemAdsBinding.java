package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.translater.language.translator.voice.photo.R;

/**
 * One binding class for several small layouts: the ad row (item_ads, type 0), a one-text header
 * row (type 1), the history date row (type 2) and the offline-mode switch (type 3).
 */
public final class ItemAdsBinding implements ViewBinding {
    public final int type;

    @NonNull
    public final View root;

    public final FrameLayout adContainer;

    public final View textView;

    public final AppCompatTextView tvDay;

    private ItemAdsBinding(@NonNull View root, @NonNull FrameLayout adContainer) {
        this.type = 0;
        this.root = root;
        this.adContainer = adContainer;
        this.textView = null;
        this.tvDay = null;
    }

    public ItemAdsBinding(int type, @NonNull View view, @NonNull ViewGroup root) {
        this.type = type;
        this.root = root;
        this.adContainer = null;
        this.textView = view;
        this.tvDay = null;
    }

    public ItemAdsBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView tvDay, int type) {
        this.type = type;
        this.root = root;
        this.adContainer = null;
        this.textView = tvDay;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_ads, parent, false);
        FrameLayout adContainer = root.findViewById(R.id.adContainer);
        if (adContainer == null) {
            String missingId = root.getResources().getResourceName(R.id.adContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemAdsBinding(root, adContainer);
    }
}
