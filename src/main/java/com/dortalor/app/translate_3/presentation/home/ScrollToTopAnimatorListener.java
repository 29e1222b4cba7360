/*
 * Animator callback for HomeFragment. When an animation ends, it launches a coroutine in the
 * fragment's lifecycle scope.
 */
package com.dortalor.app.translate_3.presentation.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScrollToTopAnimatorListener extends AnimatorListenerAdapter {

    public final HomeFragment homeFragment;

    public ScrollToTopAnimatorListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Throws NullPointerException if the framework passes a null animation.
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The coroutine runs in the lifecycle scope, so it is cancelled when the fragment's
        // lifecycle is destroyed. Its block returns Unit without suspending.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> Unit.INSTANCE);
    }
}
