package com.dortalor.sdk.ik_sdk.interstitial;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runs a three-second countdown in one-second ticks and writes the whole seconds left into
 * countdownText. At the end it hides that text and shows the close view, skipping any view that is
 * null.
 */
public final class AdCountdownTimer extends CountDownTimer {

    public final InterstitialAdDialog dialog;

    public final ImageView closeView;

    public final TextView countdownText;

    public AdCountdownTimer(TextView textView, InterstitialAdDialog interstitialAdDialog, ImageView imageView) {
        super(3000L, 1000L);
        this.countdownText = textView;
        this.dialog = interstitialAdDialog;
        this.closeView = imageView;
    }

    @Override
    public final void onFinish() {
        try {
            if (countdownText != null) {
                countdownText.setVisibility(View.GONE);
            }
            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            // Any exception from the view updates is caught and wrapped, and the wrapped result is
            // discarded, so the timer ends quietly.
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (countdownText != null) {
            // Integer division truncates, so 2999 ms remaining shows "2".
            countdownText.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }
}
