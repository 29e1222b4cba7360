/*
 * Wraps one container ViewGroup whose concrete class depends on layoutType, and builds it from
 * fragment_thank through a static inflate. inflate creates the view, attaches it to the parent if
 * asked, and stores layoutType 0. getRoot then casts the container back according to layoutType.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.translater.language.translator.voice.photo.R;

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

        // Types 0 and 1 cast to ConstraintLayout and every other value casts to
        // LinearLayoutCompat, so a container of the wrong class for its type throws
        // ClassCastException here.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                return (ConstraintLayout) container;
            default:
                return (LinearLayoutCompat) container;
        }
    }

    /**
     * Inflates fragment_thank, the thank-you screen shown before the app closes (layoutType 0).
     */
    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and only added afterwards, so root is always the inflated
        // view itself; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_thank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContainerBinding((ConstraintLayout) root, 0);
    }
}
