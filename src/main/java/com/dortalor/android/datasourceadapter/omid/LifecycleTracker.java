/*
 * Activity lifecycle callbacks that keep one foreground flag: a start marks the app foreground,
 * and a stop rechecks the process importance and the isViewFocused hook. On each change, when
 * enabled, the overridable onStateChanged hook runs first and then the optional listener. The flag
 * updates even while disabled, so enabling later does not replay a change already seen.
 */
package com.dortalor.android.datasourceadapter.omid;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public boolean inForeground;
    public boolean enabled;
    public StateListener listener;

    public LifecycleTracker() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only the first start after being in the background notifies; later starts while in the
        // foreground do nothing.
        if (!inForeground) {
            inForeground = true;
            if (enabled) {
                onStateChanged(true);
                StateListener stateListener = this.listener;
                if (stateListener != null) {
                    stateListener.onStateChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // Fills the info with the calling process's state; any other importance, with no focused
        // view, counts as background.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // 100 is the foreground process importance
        boolean foreground = runningAppProcessInfo.importance == 100 || isViewFocused();
        if (inForeground != foreground) {
            inForeground = foreground;
            if (enabled) {
                onStateChanged(foreground);
                StateListener stateListener = this.listener;
                if (stateListener != null) {
                    stateListener.onStateChanged(foreground);
                }
            }
        }
    }

    /**
     * Hook for subclasses, called before the listener; it does nothing here.
     */
    public void onStateChanged(boolean foreground) {
    }

    public boolean isViewFocused() {
        return false;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
