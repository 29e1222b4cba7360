package com.dortalor.app.translate_3.presentation.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dortalor.android.datasourceadapter.checks.ParameterChecks;
import com.dortalor.android.datasourceadapter.lifecycle.ScopeFactory;

/**
 * Holds a strong reference to the fragment for as long as the animator keeps this listener.
 */
public final class ScrollToTopAnimatorListener extends AnimatorListenerAdapter {

    public final HomeFragment homeFragment;

    public ScrollToTopAnimatorListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Rejects a null animation with an exception before any coroutine is started.
        ParameterChecks.checkParameterNotNull(animation, "animation");
        kotlinx.coroutines.a.i(ScopeFactory.getScope(this.homeFragment), null, new HomeFragment$animateScrollToTop$1$2$onAnimationEnd$1(2, null), 3);
    }
}
