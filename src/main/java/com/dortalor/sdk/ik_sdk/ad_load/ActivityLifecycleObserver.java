/*
 * Forwards each Activity lifecycle callback to the listeners in
 * AdRequestManager.lifecycleCallbacks. Along the way it keeps AdRequestManager's activity tracking
 * current and reports pause and resume to Adjust. On create it also checks whether the activity
 * was launched with the extra "ik_hp_ntf_from" set to "ik_feature_fcm". If so, it enables the FCM
 * feature and logs an "ik_feature_fcm_track" event, throttled through a timestamp field on
 * FcmNotificationHelper. In every callback, one try wraps the whole forwarding loop, so a listener
 * that throws stops the remaining listeners for that callback but not the observer's own work.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Pair[] pairs;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity is registered before the listeners run, so it is already tracked while they
        // handle the create.
        AdRequestManager.trackActivity(activity);
        try {
            Iterator it = AdRequestManager.lifecycleCallbacks.iterator();

            while(it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks)it.next()).onActivityCreated(activity, bundle);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        Class serviceClass = FcmNotificationHelper.serviceClass;
        Intent intent = activity.getIntent();
        // With no intent or no extras, source stays null and the equality check below is false.
        Bundle extras = null;
        if (intent != null) {
            extras = intent.getExtras();
        }

        String source = null;
        if (extras != null) {
            source = extras.getString("ik_hp_ntf_from");
        }

        if (Intrinsics.areEqual(source, "ik_feature_fcm")) {
            // Runs on every matching create, even when the tracking event is throttled.
            FcmNotificationHelper.setFeatureEnabled(true);

            try {
                // Track the notification open at most once every 10 seconds.
                if (System.currentTimeMillis() - FcmNotificationHelper.lastTimestamp >= 10000L) {
                    // Stores the time before logging, so a log call that throws still blocks
                    // tracking for the next 10 seconds. Example: a log at t=1000000 blocks an open
                    // at t=1009999 (difference 9999), while one at t=1010000 passes because the
                    // difference is exactly 10000.
                    FcmNotificationHelper.lastTimestamp = System.currentTimeMillis();
                    // extras is non-null here, because source could only equal "ik_feature_fcm"
                    // after being read from it; a missing send id is reported as an empty string.
                    String notifySendId = extras.getString("notify_send_id");
                    if (notifySendId == null) {
                        notifySendId = "";
                    }

                    // The copy has the same length, 3, and holds action=track, status=opened and
                    // the send id.
                    pairs = (Pair[])Arrays.copyOf(new Pair[]{new Pair("action", "track"), new Pair("status", "opened"), new Pair("notify_send_id", notifySendId)}, 3);
                    AdEventLogger.logEvent("ik_feature_fcm_track", false,(Pair<String, String>[])pairs);
                }
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Untracks the activity before the listeners are told it is destroyed.
        AdRequestManager.untrackActivity(activity);
        try {
            Iterator it = AdRequestManager.lifecycleCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityDestroyed(activity);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Adjust is told about the pause before the listeners run; trackActivity is called
        // afterwards, the reverse of the order in onActivityResumed.
        Adjust.onPause();
        try {
            Iterator it = AdRequestManager.lifecycleCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityPaused(activity);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        AdRequestManager.trackActivity(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
        // Tracking is updated before forwarding, the same order as in onActivityCreated.
        AdRequestManager.trackActivity(activity);
        try {
            Iterator it = AdRequestManager.lifecycleCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityResumed(activity);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null outState is rejected before any listener sees it.
        Intrinsics.checkNotNullParameter(outState, "outState");
        try {
            Iterator it = AdRequestManager.lifecycleCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivitySaveInstanceState(activity, outState);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Iterator it = AdRequestManager.lifecycleCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStarted(activity);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Iterator it = AdRequestManager.lifecycleCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStopped(activity);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
