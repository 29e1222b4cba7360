package com.dortalor.android.datasourceadapter.dispatch3;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AlphaAnimation;

import com.dortalor.android.datasourceadapter.callbacks.VisibilityAnimatorListener;
import com.dortalor.android.datasourceadapter.tts.SpeechCallback;
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager;
import com.dortalor.app.translate_3.presentation.translator.widget.CustomToastView;
import com.dortalor.app.translate_3.presentation.widget.ToastView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable type for many unrelated tasks. run() casts target to the type that matches kind, so
 * a constructor given a target that does not fit its kind fails with ClassCastException when run.
 * The roles whose types are not in the build yet wait in the piece TaskDispatcher.2.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Object subject = this.target;
        switch (taskKind) {
            case 18:
                CustomToastView customToastView = (CustomToastView) subject;
                // Fades to fully transparent over 150 ms. The listener gets this view and flag 0.
                customToastView.animate().alpha(0.0f).setDuration(150).setListener(new VisibilityAnimatorListener(customToastView, 0));
                return;
            case 19:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                TextToSpeechManager textToSpeechManager = (TextToSpeechManager) subject;
                long endTime = textToSpeechManager.estimatedEndTime;
                Handler handler = textToSpeechManager.handler;
                Lazy lazyHolder = textToSpeechManager.stopRunnable;
                // Progress is 1 minus the remaining time over delayMs. Example: delayMs 2000 with
                // 500 ms left gives 0.75. The clock is read again here, so the value can differ
                // slightly from the check above. Polling repeats every 50 ms until the end time
                // passes.
                if (elapsedRealtime <= endTime) {
                    float progress = 1.0f - (((float) (endTime - SystemClock.elapsedRealtime())) / textToSpeechManager.delayMs);
                    SpeechCallback speechCallback = textToSpeechManager.listener;
                    if (speechCallback != null) {
                        speechCallback.onProgress(progress, textToSpeechManager.typeSpeak);
                    }
                    handler.postDelayed((Runnable) lazyHolder.getValue(), 50);
                    return;
                }
                // Once past the end, polling stops and a final progress of exactly 1.0 is
                // reported.
                handler.removeCallbacks((Runnable) lazyHolder.getValue());
                SpeechCallback finishedCallback = textToSpeechManager.listener;
                if (finishedCallback != null) {
                    finishedCallback.onProgress(1.0f, textToSpeechManager.typeSpeak);
                    return;
                }
                return;
            case 22:
                ToastView toastView = (ToastView) subject;
                // pendingAnimation is cleared before the hide animation is looked up, whether or
                // not it exists.
                toastView.pendingAnimation = null;
                AlphaAnimation alphaAnimation = toastView.hideAnimation;
                if (alphaAnimation != null) {
                    toastView.startAnimation(alphaAnimation);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hideAnimation");
                    throw null;
                }
            default:
                return;
        }
    }
}
