/*
 * Drives a ToastView through its show animation. At the start it shows the current message, places
 * the logo at the left at 32 dp square with 12 dp padding, cancels any pending runnable and marks
 * the state FADEIN. At the end it either hides the toast, if the message was cleared meanwhile, or
 * marks it SHOWING and reposts the runnable after delayMillis.
 */
package com.dortalor.app.translate_3.presentation.widget;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import com.dortalor.android.datasourceadapter.dispatch3.TaskDispatcher;
import com.dortalor.android.datasourceadapter.util.DensityUtils;
import com.translater.language.translator.voice.photo.R;

public final class ToastShowAnimationListener implements Animation.AnimationListener {
    /**
     * Wait in milliseconds between the end of the show animation and the toast's runnable running.
     */
    public final int delayMillis;
    public final ToastView toastView;

    public ToastShowAnimationListener(ToastView toastView, int delayMillis) {
        this.toastView = toastView;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        String message = toastView.message;
        Handler handler = toastView.handler;
        // A null message means the hide listener cleared the toast while it was fading in, so it
        // is hidden at once and no delayed runnable is left queued.
        if (message == null) {
            toastView.setVisibility(View.GONE);
            toastView.state = ToastView.State.GONE;
            TaskDispatcher runnable = toastView.runnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
        }
        toastView.state = ToastView.State.SHOWING;
        TaskDispatcher runnable = toastView.runnable;
        if (runnable != null) {
            // Removing before posting leaves one queued copy, so repeated shows restart the
            // countdown rather than stacking it. For example, with delayMillis 2000, a show that
            // ends at 5 s runs the task once, at 7 s.
            handler.removeCallbacks(runnable);
            TaskDispatcher hideRunnable = toastView.runnable;
            if (hideRunnable != null) {
                handler.postDelayed(hideRunnable, delayMillis);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        toastView.setText(toastView.message);
        Drawable drawable = AppCompatResources.getDrawable(toastView.getContext(), R.drawable.ic_logo);
        // getDrawable may return null; the null is still passed on, which leaves the toast with no
        // left drawable.
        if (drawable != null) {
            // Bounds are needed because setCompoundDrawables, unlike its WithIntrinsicBounds
            // variant, draws with the drawable's existing bounds.
            drawable.setBounds(0, 0, DensityUtils.dpToPx(32.0f), DensityUtils.dpToPx(32.0f));
        }
        toastView.setCompoundDrawables(drawable, null, null, null);
        toastView.setCompoundDrawablePadding(DensityUtils.dpToPx(12.0f));
        Handler handler = toastView.handler;
        TaskDispatcher runnable = toastView.runnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            toastView.state = ToastView.State.FADEIN;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
    }
}
