/*
 * Holds a LinearLayout root with a ToolbarView, a RecyclerView and a FrameLayout named as a banner
 * slot, each set once in the constructor.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;

public final class ToolbarRecyclerFrameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout bannerFrameLayout;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final RecyclerView rvAddMenu;

    /**
     * Every parameter has a distinct type, so a misordered call fails to compile rather than
     * binding the wrong view.
     */
    public ToolbarRecyclerFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerFrameLayout,
                                       @NonNull ToolbarView toolbar, @NonNull RecyclerView rvAddMenu) {
        this.rootView = rootView;
        this.bannerFrameLayout = bannerFrameLayout;
        this.toolbar = toolbar;
        this.rvAddMenu = rvAddMenu;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Returns the LinearLayout root.
        return rootView;
    }
}
