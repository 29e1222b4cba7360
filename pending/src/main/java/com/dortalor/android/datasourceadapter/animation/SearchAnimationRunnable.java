/*
 * When run, starts one of two animator sets built by a g helper: kind 0 runs d(true) with listener
 * c, and every other kind first moves the helper's view c down by its own height, then runs
 * h(true) with listener e.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.search.c;
import com.google.android.material.search.e;
import com.google.android.material.search.g;

public final class SearchAnimationRunnable implements Runnable {
    public final int kind;
    public final g searchHelper;

    public SearchAnimationRunnable(g searchHelper, int kind) {
        this.kind = kind;
        this.searchHelper = searchHelper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g helper = this.searchHelper;
                AnimatorSet animatorSet = helper.d(true);
                animatorSet.addListener(new c(helper));
                animatorSet.start();
                return;
            default:
                g helper2 = this.searchHelper;
                View rootView = helper2.c;
                // With a height of 640 px, the view sits 640 px lower before h(true) builds its
                // set.
                rootView.setTranslationY(rootView.getHeight());
                AnimatorSet translateAnimatorSet = helper2.h(true);
                translateAnimatorSet.addListener(new e(helper2));
                translateAnimatorSet.start();
                return;
        }
    }
}
