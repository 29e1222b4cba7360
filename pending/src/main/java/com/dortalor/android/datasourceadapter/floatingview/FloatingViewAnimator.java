/*
 * Main-thread frame loop that slides a FloatingView's window toward a target. Each message
 * snapshots the start x and y when needed and eases progress over 300 ms with InterpolatorConfig.
 * It writes the interpolated position into the view's window layout params, applies it, and
 * reposts itself 10 ms later with arg1 set to 2. In the normal state the target is the clamped
 * last position; when intersecting, it centers the view on the touch; any other state moves
 * nothing and stops reposting.
 */
package com.dortalor.android.datasourceadapter.floatingview;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.WindowManager;

import com.dortalor.android.datasourceadapter.animation.InterpolatorConfig;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.math.MathHelper;
import com.dortalor.app.translate_3.floating.ui.floating.FloatingViewState;

import java.lang.ref.WeakReference;

public final class FloatingViewAnimator extends Handler {
    public static final int ANIMATION_NONE = 0;
    public long startTime;
    public float startX;
    public float startY;
    public boolean needsSnapshot;
    public float lastX;
    public float lastY;
    public float touchX;
    public float touchY;
    public final WeakReference<FloatingView> viewRef;
    public FloatingViewState state = FloatingViewState.STATE_NORMAL;

    public FloatingViewAnimator(FloatingView floatingView) {
        super(Looper.getMainLooper());
        Intrinsics.checkNotNullParameter(floatingView, "floatingView");
        this.viewRef = new WeakReference<>(floatingView);
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        FloatingView floatingView = this.viewRef.get();
        // Once the view is collected, pending frames with what 1 are dropped and nothing is
        // reposted, ending the loop.
        if (floatingView == null) {
            removeMessages(1);
            return;
        }
        int what = msg.what;
        int step = msg.arg1;
        WindowManager.LayoutParams windowLayoutParams = floatingView.getWindowLayoutParams();
        // arg1 == 1 marks the first frame of an animation
        if (this.needsSnapshot || step == 1) {
            // A first frame without needsSnapshot sets startTime to 0, so elapsed equals the whole
            // uptime (say 50000 ms). Progress then caps at 1 and the view lands on the target at
            // once; only needsSnapshot gives a timed 300 ms move.
            this.startTime = this.needsSnapshot ? SystemClock.uptimeMillis() : 0L;
            this.startX = windowLayoutParams.x;
            this.startY = windowLayoutParams.y;
            this.needsSnapshot = false;
        }
        float elapsed = ((float) SystemClock.uptimeMillis()) - this.startTime;
        // Progress runs from 0 to 1 over 300 ms: 150 ms elapsed gives 0.5, and anything past 300
        // ms stays at 1.
        float min = Math.min(elapsed / ((float) 300), 1.0f);
        FloatingViewState floatingViewState = this.state;
        if (floatingViewState == FloatingViewState.STATE_NORMAL) {
            float fraction = InterpolatorConfig.interpolate(min);
            Rect rect = floatingView.moveLimitRect;
            // The last position is truncated to int and clamped into moveLimitRect: with a rect
            // from 0 to 1000, a lastX of 1200.7 becomes 1000.
            float targetX = Math.min(Math.max(rect.left, (int) this.lastX), rect.right);
            float targetY = Math.min(Math.max(rect.top, (int) this.lastY), rect.bottom);
            float fromX = this.startX;
            windowLayoutParams.x = (int) MathHelper.lerp(targetX, fromX, fraction, fromX);
            float fromY = this.startY;
            windowLayoutParams.y = (int) MathHelper.lerp(targetY, fromY, fraction, fromY);
            floatingView.updateViewLayout();
            Message message = Message.obtain();
            message.what = what;
            message.arg1 = 2;
            sendMessageAtTime(message, SystemClock.uptimeMillis() + 10);
            return;
        }
        if (floatingViewState == FloatingViewState.STATE_INTERSECTING) {
            float fraction = InterpolatorConfig.interpolate(min);
            // Subtracting half the size centers the view on the touch: touchX 500 with a width of
            // 100 gives a target x of 450.
            float width = this.touchX - (floatingView.getWidth() / 2);
            float height = this.touchY - (floatingView.getHeight() / 2);
            float fromX = this.startX;
            windowLayoutParams.x = (int) MathHelper.lerp(width, fromX, fraction, fromX);
            float fromY = this.startY;
            windowLayoutParams.y = (int) MathHelper.lerp(height, fromY, fraction, fromY);
            floatingView.updateViewLayout();
            Message message = Message.obtain();
            message.what = what;
            message.arg1 = 2;
            sendMessageAtTime(message, SystemClock.uptimeMillis() + 10);
        }
    }
}
