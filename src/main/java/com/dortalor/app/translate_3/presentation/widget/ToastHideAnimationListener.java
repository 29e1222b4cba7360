/*
 * Keeps a ToastView's state fields in step with its hide animation. When the animation starts, the
 * listener cancels the toast's pending runnable on its handler and marks the state FADEOUT; when
 * it ends, it hides the view, marks it GONE and clears the message.
 */
package com.dortalor.app.translate_3.presentation.widget;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.dispatch3.TaskDispatcher;

public final class ToastHideAnimationListener implements Animation.AnimationListener {
    public final ToastView toastView;

    public ToastHideAnimationListener(ToastView toastView) {
        this.toastView = toastView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Clearing the message marks the toast as empty; the show listener hides
        // the view when it ends with a null message.
        toastView.setVisibility(View.GONE);
        toastView.state = ToastView.State.GONE;
        toastView.message = null;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Handler handler = toastView.handler;
        TaskDispatcher runnable = toastView.runnable;
        // runnable must have been set before the animation starts; if it is still unset, a Kotlin
        // UninitializedPropertyAccessException naming runnable is thrown.
        if (runnable != null) {
            // Removing the queued runnable keeps the delayed task posted by the show listener from
            // running during the fade-out.
            handler.removeCallbacks(runnable);
            toastView.state = ToastView.State.FADEOUT;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
    }
}
