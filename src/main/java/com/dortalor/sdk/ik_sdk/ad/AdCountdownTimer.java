/*
 * Shows a three-second countdown in a TextView and then swaps that text for an ImageView; nothing
 * runs until start() is called, and each callback skips a null view.
 */
package com.dortalor.sdk.ik_sdk.ad;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.sdk.activity.IkmInterAdH5View;

public final class AdCountdownTimer extends CountDownTimer {
    public final TextView countdownText;
    public final ImageView doneImage;

    public AdCountdownTimer(TextView textView, IkmInterAdH5View interAdView, ImageView imageView) {
        // Runs for 3 seconds with one tick per second. millisUntilFinished / 1000 truncates, so a tick at 2999 ms
        // remaining shows "2".
        super(3000L, 1000L);
        this.countdownText = textView;
        this.doneImage = imageView;
    }

    @Override
    public final void onFinish() {
        try {
            if (countdownText != null) {
                countdownText.setVisibility(View.GONE);
            }
            if (doneImage != null) {
                doneImage.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            // createFailure only wraps the Throwable and its result is dropped, so an error from
            // either visibility change stops here.
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (countdownText != null) {
            // Integer division drops the fraction, for example 1999 ms shows "1".
            countdownText.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }
}
