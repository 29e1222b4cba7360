/*
 * Forwards each ValueAnimator frame to one of two static HomeFragment methods, chosen by the
 * action fixed at construction, and passes both the fragment and the animator.
 */
package com.dortalor.android.datasourceadapter.home;

import android.animation.ValueAnimator;

import com.dortalor.app.translate_3.presentation.home.HomeFragment;

public final class HomeFragmentAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentAnimationListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.action) {
            case 0:
                // Only action 0 selects Z; every other value, negatives included, falls through to
                // U in the default branch.
                HomeFragment.Z(this.fragment, valueAnimator);
                return;
            default:
                HomeFragment.U(this.fragment, valueAnimator);
                return;
        }
    }
}
