/*
 * Wraps a RecyclerView in its LinearLayoutCompat root. getRoot gives the container for attaching,
 * while adapters and layout managers must be set through the recyclerView field, since the binding
 * configures neither.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat root;

    public RecyclerContainerBinding(@NonNull LinearLayoutCompat root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
