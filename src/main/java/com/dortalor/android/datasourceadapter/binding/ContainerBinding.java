package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    // Tells which layout the container was inflated from
    public final int layoutType;

    @NonNull
    public final  ViewGroup container;

    public ContainerBinding(@NonNull  ViewGroup container, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Cases 0 and 1 require a ConstraintLayout and any other layoutType a LinearLayoutCompat;
        // a container of another class makes the cast throw ClassCastException.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                return (ConstraintLayout) container;
            default:
                return (LinearLayoutCompat) container;
        }
    }
}
