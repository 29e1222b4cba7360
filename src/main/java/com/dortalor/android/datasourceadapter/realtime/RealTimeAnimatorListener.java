/*
 * Completes the real-time screen's animation by moving the view model on once it ends: the mic
 * button state is reset, the screen is marked TRANSLATED and a speak-out event is sent. The other
 * three callbacks only check their argument for null.
 */
package com.dortalor.android.datasourceadapter.realtime;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState;

public final class RealTimeAnimatorListener implements Animator.AnimatorListener {
    public final TranslateRealTimeFragment fragment;

    public RealTimeAnimatorListener(TranslateRealTimeFragment translateRealTimeFragment) {
        this.fragment = translateRealTimeFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so these steps run for a cancelled
        // animation too; their order puts the screen in TRANSLATED before the speak-out event is
        // sent.
        Intrinsics.checkNotNullParameter(animation, "animation");
        TranslateRealTimeFragment translateRealTimeFragment = this.fragment;
        translateRealTimeFragment.getViewModel().resetButtonMicUIState();
        translateRealTimeFragment.getViewModel().updateScreenState(TranslateRealTimeUiState.ScreenState.TRANSLATED);
        translateRealTimeFragment.getViewModel().sendSpeakOutEvent();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
