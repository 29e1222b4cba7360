/*
 * Binds a constraint layout screen holding a Lottie animation, a frame, a nested scroll view and a
 * RecyclerView. The scroll view and the recycler are separate fields, so code can reach either
 * without walking the hierarchy. Whether the recycler sits inside the scroll view is decided by
 * the layout, not by this class.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    public ScrollListBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animation, @NonNull FrameLayout frame, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.animation = animation;
        this.frame = frame;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
