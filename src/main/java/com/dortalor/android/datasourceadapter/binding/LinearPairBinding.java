/*
 * Pairs a LinearLayoutCompat root with a second LinearLayoutCompat child; both are final, and
 * getRoot returns the root.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * Both parameters share one type, so their order is the only thing that distinguishes the root
     * from the child.
     */
    public LinearPairBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat linearLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {

        return rootView;
    }
}
