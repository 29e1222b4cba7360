/*
 * Tracks which keyframe covers a progress value, and also acts as a state holder whose fields mean
 * different things per constructor. With a keyframe list, source is the list and current the
 * active keyframe. With a Context, source is the Context, current the ActivityManager, previous a
 * MetricsWrapper of display metrics, and progress 0 on low-RAM devices or 1 otherwise, as
 * MemorySizeCalculator reads them. getInstance lazily creates one shared instance on its first
 * call, without locking.
 */
package com.dortalor.android.datasourceadapter.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

import com.dortalor.android.datasourceadapter.animation.AnimationConfig;
import com.dortalor.android.datasourceadapter.collections.CollectionUtils;
import com.dortalor.android.datasourceadapter.common.MetricsWrapper;
import com.dortalor.android.datasourceadapter.interpolator.InterpolatorConfig;
import com.dortalor.android.datasourceadapter.keyframe.Keyframe;
import com.dortalor.android.datasourceadapter.progress.ProgressProvider;
import com.dortalor.android.datasourceadapter.scheduler.VsyncScheduler;
import com.dortalor.android.datasourceadapter.omid.StateListener;

import java.util.List;

public final class ValueAnimationState implements StateListener, ProgressProvider {
    public static ValueAnimationState instance;

    public static ValueAnimationState getInstance() {
        if (instance == null) {
            final InterpolatorConfig keyframeParser = new InterpolatorConfig(2);
            final AnimationConfig mainProcessLooper = new AnimationConfig(3);
            instance = new ValueAnimationState(mainProcessLooper, keyframeParser);
        }
        return instance;
    }


    public final Object source;
    public Object previous;
    public Object current;
    public float progress;

    public ValueAnimationState(List<Keyframe> keyframes) {
        source = keyframes;
        previous = null;
        progress = -1;
        current = findKeyframe(0);
    }

    /**
     * Only source and progress are set, and config is not kept; current and previous stay null and
     * source is not a List, so methods that read keyframes do not apply to this instance.
     */
    public ValueAnimationState(AnimationConfig config, InterpolatorConfig keyframeParser) {
        source = keyframeParser;
        progress = 0;
    }

    public ValueAnimationState(Context context) {
        source = context;
        final ActivityManager current = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.current = current;
        previous = new MetricsWrapper(context.getResources().getDisplayMetrics(), 19);
        progress = (current.isLowRamDevice() ? 0f : 1f);
    }

    /**
     * Stopping removes the pending frame callback and nulls VsyncScheduler.handler; when no
     * handler is set, stopping does nothing.
     */
    @Override
    public void onStateChanged(boolean isActive) {
        if (isActive) {
            VsyncScheduler.start();
        } else {
            final Handler handler = VsyncScheduler.handler;
            if (handler != null) {
                handler.removeCallbacks(VsyncScheduler.frameCallback);
                VsyncScheduler.handler = null;
            }
        }
    }

    /**
     * The entry from CollectionUtils.getAt(1, ...) is checked first and returned once progress
     * reaches its start. Otherwise indices size-2 down to 1 are scanned for a keyframe other than
     * current whose start-inclusive, end-exclusive range holds progress, falling back to index 0.
     * So the scan never returns current itself.
     */
    public Keyframe findKeyframe(float progress) {
        final List<Keyframe> keyframes = (List<Keyframe>) source;
        final Keyframe animationRefreshedEvent = (Keyframe) CollectionUtils.getAt(1, keyframes);
        if (progress >= animationRefreshedEvent.getStartProgress()) {
            return animationRefreshedEvent;
        }
        for (int i = keyframes.size() - 2; i >= 1; --i) {
            final Keyframe keyframe = keyframes.get(i);
            if (current != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }
        return keyframes.get(0);
    }

    /**
     * Returns true without changes only when current has not moved since the last call and
     * progress is equal; otherwise it records current as previous, stores progress and returns
     * false.
     */
    @Override
    public boolean updateProgress(float progress) {
        if (previous == current && this.progress == progress) {
            return true;
        }
        previous = current;
        this.progress = progress;
        return false;
    }

    /**
     * Within current's start-inclusive, end-exclusive range this returns false only when current
     * reports isEnd; outside it, current is re-resolved with findKeyframe and the result is always
     * true.
     */
    @Override
    public boolean advance(float position) {
        final boolean b = position >= ((Keyframe) current).getStartProgress() && position < ((Keyframe) current).getEndProgress();
        if (b) {
            return !((Keyframe) current).isEnd();
        }
        current = findKeyframe(position);
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        return (Keyframe) current;
    }

    /**
     * The overall range runs from the start of entry 0 to the end of the entry given by getAt(1,
     * ...).
     */
    @Override
    public float getStartProgress() {
        return ((Keyframe) ((List) source).get(0)).getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return ((Keyframe) CollectionUtils.getAt(1, (List) source)).getEndProgress();
    }
}
