/*
 * Main-thread frame loop for the trash view's background and icon, chosen by the message's what
 * code. It runs only while the TrashView exists and its trash is enabled. Code 1 fades the
 * background in and, after 200 ms, springs the icon up to a spot derived from startX and startY,
 * reposting every 10 ms with no end inside this class. Code 2 fades and slides both away over 200
 * ms, and code 3 hides them at once. Codes 2 and 3 then call onTrashAnimationEnd on the
 * FloatingViewManager.
 */
package com.dortalor.android.datasourceadapter.floatingview;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TrashViewAnimator extends Handler {
    public static final int ANIMATION_NONE = 0;
    public final Rect bounds;
    public final OvershootInterpolator interpolator;
    public int lastAction;
    /**
     * slideDistance, startX, startY, offsetX and offsetY are never written in this class. Code 1
     * reads them afresh on every frame, so the icon follows changes made between frames.
     */
    public float slideDistance;
    public float startAlpha;
    public long startTime;
    public float startX;
    public float startY;
    public float startTranslationY = 0.0f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public final WeakReference viewRef;

    public TrashViewAnimator(TrashView trashView) {
        super(Looper.getMainLooper());
        Intrinsics.checkNotNullParameter(trashView, "trashView");
        this.viewRef = new WeakReference<>(trashView);
        this.lastAction = 0;
        this.bounds = new Rect();
        this.interpolator = new OvershootInterpolator(1.0f);
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        TrashView trashView = (TrashView) this.viewRef.get();
        if (trashView == null) {
            // With the view collected, queued frames of all three codes are dropped and nothing is
            // reposted.
            removeMessages(1);
            removeMessages(2);
            removeMessages(3);
            return;
        }
        // With trash disabled, the message is ignored and not reposted, which halts a running
        // loop.
        if (trashView.trashEnabled) {
            int what = msg.what;
            int step = msg.arg1;
            View backgroundView = trashView.backgroundView;
            View iconRootView = trashView.iconRootView;
            TrashAnimationListener trashAnimationListener = trashView.animationListener;
            DisplayMetrics displayMetrics = trashView.metrics;
            float screenWidth = displayMetrics.widthPixels;
            float windowX = trashView.getWindowLayoutParams().x;
            // arg1 == 1 marks the first frame of an animation
            if (step == 1) {
                this.startTime = SystemClock.uptimeMillis();
                this.startAlpha = backgroundView.getAlpha();
                this.startTranslationY = iconRootView.getTranslationY();
                this.lastAction = what;
                if (trashAnimationListener != null) {
                    FloatingViewManager manager = (FloatingViewManager) trashAnimationListener;
                    // Codes 2 and 3 make every floating view undraggable on their first frame, and
                    // nothing in this class turns dragging back on. The listener must be a
                    // FloatingViewManager for these casts.
                    if (what == 2 || what == 3) {
                        ArrayList floatingViews = manager.floatingViews;
                        int size = floatingViews.size();
                        for (int index = 0; index < size; index++) {
                            Object item = floatingViews.get(index);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            ((FloatingView) item).setDraggable(false);
                        }
                    }
                }
            }
            float elapsed = ((float) SystemClock.uptimeMillis()) - this.startTime;
            Rect rect = this.bounds;
            if (what == 1) {
                if (backgroundView.getAlpha() < 1.0f) {
                    // Alpha rises by elapsed/200 from its starting value while below 1: starting
                    // at 0.4, 100 ms in gives 0.9.
                    float alphaStep = Math.min(elapsed / ((float) 200), 1.0f);
                    backgroundView.setAlpha(Math.min(this.startAlpha + alphaStep, 1.0f));
                }
                if (elapsed >= 200.0f) {
                    float screenHeight = displayMetrics.heightPixels;
                    float fromX = this.startX;
                    float extraX = this.offsetX;
                    // The horizontal ratio (startX+offsetX)/(screenWidth+offsetX) scales the
                    // bounds width. For example, startX 540 on a 1080 px screen with zero offset,
                    // a 200 px wide rect at left 100 and window x 0 give 200.
                    float translationX = (((fromX + extraX) / (screenWidth + extraX)) * rect.width()) + windowX + rect.left;
                    float fromY = this.startY;
                    float extraY = this.offsetY;
                    // Doubling the relative height and capping at 1 makes any start in the lower
                    // half count as 1; startY 480 on a 1920 px screen gives 0.5.
                    float ratioY = Math.min(((fromY + extraY) * 2) / (screenHeight + extraY), 1.0f);
                    // With slideDistance 100, ratio 0.5 and a 300 px tall rect, the icon's rise
                    // from the bottom is 50 + 300 - 100 = 250 px.
                    float distance = this.slideDistance * ratioY + rect.height() - this.slideDistance;
                    float progress = Math.min((elapsed - 200) / ((float) 400), 1.0f);
                    // Progress runs over 400 ms after the 200 ms delay, and the overshoot
                    // interpolator carries the icon past its mark before it settles at bottom
                    // minus distance.
                    float translationY = rect.bottom - (this.interpolator.getInterpolation(progress) * distance);
                    iconRootView.setTranslationX(translationX);
                    iconRootView.setTranslationY(translationY);
                }
                Message message = Message.obtain();
                message.what = what;
                message.arg1 = 2;
                sendMessageAtTime(message, SystemClock.uptimeMillis() + 10);
                return;
            }
            if (what == 2) {
                float alphaProgress = Math.min(elapsed / ((float) 200), 1.0f);
                backgroundView.setAlpha(Math.max(this.startAlpha - alphaProgress, 0.0f));
                float slideProgress = Math.min(elapsed / ((float) 200), 1.0f);
                // Both progress values equal elapsed/200, so the close ends once 200 ms have
                // passed.
                if (!(alphaProgress < 1.0f) && !(slideProgress < 1.0f)) {
                    iconRootView.setTranslationY(rect.bottom);
                    this.lastAction = 0;
                    if (trashAnimationListener != null) {
                        ((FloatingViewManager) trashAnimationListener).onTrashAnimationEnd();
                        return;
                    }
                    return;
                }
                // The icon drops from its starting offset by up to the rect height: starting at
                // -250 with a height of 300, halfway gives -100.
                iconRootView.setTranslationY((rect.height() * slideProgress) + this.startTranslationY);
                Message message = Message.obtain();
                message.what = what;
                message.arg1 = 2;
                sendMessageAtTime(message, SystemClock.uptimeMillis() + 10);
                return;
            }
            if (what == 3) {
                Logger2 logger = LoggerProvider2.logger;
                logger.tag("TrashView");
                logger.log("ANIMATION_FORCE_CLOSE");
                backgroundView.setAlpha(0.0f);
                iconRootView.setTranslationY(rect.bottom);
                this.lastAction = 0;
                if (trashAnimationListener != null) {
                    ((FloatingViewManager) trashAnimationListener).onTrashAnimationEnd();
                }
            }
        }
    }
}
