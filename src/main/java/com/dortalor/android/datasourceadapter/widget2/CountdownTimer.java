/*
 * Drives countdown and splash displays from one CountDownTimer subclass, with the type field
 * choosing what each tick and the finish do. The first constructor shows a CountdownView as MM:SS
 * digits every second. The session constructor forwards the finish to the session's listener. The
 * third takes its type from the caller and ticks every 20 ms, which types 1 and 2 use to fill a
 * splash progress bar. The target is kept as Object and cast per type, so a type that does not fit
 * the stored object throws ClassCastException on the first tick.
 */
package com.dortalor.android.datasourceadapter.widget2;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortalor.android.datasourceadapter.timer.TimerListener;
import com.dortalor.android.datasourceadapter.timer.TimerSession;
import com.dortalor.app.translate_3.presentation.splash.SplashForKoreaView;
import com.dortalor.app.translate_3.presentation.splash.SplashFragment;
import com.dortalor.app.translate_3.presentation.widget.CountdownView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public final class CountdownTimer extends CountDownTimer {
    // 0: countdown view, 1: Korean splash view, 2: splash fragment, 3: timer session
    public final int type;
    /**
     * Holds the view, fragment or session that the type refers to.
     */
    public final Object target;

    public CountdownTimer(long millisInFuture, CountdownView view) {
        super(millisInFuture, 1000L);
        type = 0;
        target = view;
    }

    public CountdownTimer(TimerSession session, long millisInFuture) {
        super(millisInFuture, 1000L);
        type = 3;
        target = session;
    }

    /**
     * The type is stored unchanged, so it must be 1 or 2 for the splash casts in onTick to fit the
     * holder.
     */
    public CountdownTimer(GeneratedComponentManagerHolder holder, long millisInFuture, int type) {
        super(millisInFuture, 20L);
        this.type = type;
        target = holder;
    }

    private final void finishCountdownView() {}

    private final void finishSplashForKorea() {}

    private final void finishSplash() {}

    @Override
    public final void onFinish() {
        // Only type 3 does anything when the timer finishes.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                {
                    TimerListener listener = ((TimerSession) target).listener;
                    // A null listener is skipped, so a session without one ends quietly.
                    if (listener != null) {
                        listener.onStop();
                    }
                    break;
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0:
                {
                    // For example, 125000 ms left gives 125 s, so minutes is 2 and seconds is 5,
                    // shown as 0, 2, 0, 5. The modulo 60 on minutes drops whole hours, so 3725000
                    // ms also shows 02:05.
                    long totalSeconds = millisUntilFinished / 1000;
                    long sixty = 60;
                    int minutes = (int) (totalSeconds / sixty % sixty);
                    int seconds = (int) (totalSeconds % sixty);
                    CountdownView view = (CountdownView) this.target;
                    view.getBinding().textView1.setText(String.valueOf(minutes / 10));
                    view.getBinding().textView2.setText(String.valueOf(minutes % 10));
                    ((AppCompatTextView) view.getBinding().view1).setText(String.valueOf(seconds / 10));
                    ((AppCompatTextView) view.getBinding().view2).setText(String.valueOf(seconds % 10));
                    return;
                }
            case 1:
                {
                    SplashForKoreaView splashForKoreaView = (SplashForKoreaView) this.target;
                    // The bar shows elapsed time in ms. With maxProgress 3000 and 2000 ms left, it
                    // is set to 1000, so the bar's maximum must use the same unit.
                    splashForKoreaView.getBinding().progressBar.setProgress((int) (splashForKoreaView.getMaxProgress() - millisUntilFinished));
                    return;
                }
            case 2:
                {
                    SplashFragment splashFragment = (SplashFragment) this.target;
                    // This uses the same elapsed-time formula as type 1, but reaches the binding
                    // through the static access$getBinding.
                    SplashFragment.access$getBinding(splashFragment).progressBar.setProgress((int) (splashFragment.getMaxProgress() - millisUntilFinished));
                    return;
                }
            default:
                {
                    TimerListener listener = ((TimerSession) this.target).listener;
                    return;
                }
        }
    }
}
