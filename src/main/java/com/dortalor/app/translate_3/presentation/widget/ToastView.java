package com.dortalor.app.translate_3.presentation.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortalor.android.datasourceadapter.dispatch3.TaskDispatcher;

/**
 * A message line that fades in, stays for a while and fades out by itself. The screen sets message
 * and starts showAnimation; state tells where the toast stands.
 */
public class ToastView extends AppCompatTextView {

    /** GONE, fading in, shown and waiting for its hide, fading out. */
    public enum State { GONE, FADEIN, SHOWING, FADEOUT }

    private static final long FADE_MILLIS = 300L;
    private static final int SHOW_MILLIS = 2000;

    public String message;
    public State state = State.GONE;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TaskDispatcher runnable;
    public Animation pendingAnimation;
    public AlphaAnimation showAnimation;
    public AlphaAnimation hideAnimation;

    public ToastView(Context context) {
        this(context, null);
    }

    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        runnable = new TaskDispatcher(this, 22);
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(FADE_MILLIS);
        showAnimation.setAnimationListener(new ToastShowAnimationListener(this, SHOW_MILLIS));
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(FADE_MILLIS);
        hideAnimation.setAnimationListener(new ToastHideAnimationListener(this));
        setVisibility(GONE);
    }

    /** The handler the hide is posted on, the main thread's. */
    public Handler getMainHandler() {
        return handler;
    }
}
