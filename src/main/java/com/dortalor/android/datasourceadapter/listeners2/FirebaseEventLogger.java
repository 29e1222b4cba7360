/*
 * Logs Firebase Analytics events. The FirebaseAnalytics instance is fetched lazily on the first
 * logEvent call and cached in the AnalyticsHolder's value field. Both eventName and params must be
 * non-null. If the context has no application context, the lookup yields null and the event is
 * dropped, and the lookup is tried again on the next call.
 */
package com.dortalor.android.datasourceadapter.listeners2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortalor.android.datasourceadapter.core.AnalyticsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEventLogger {
    public final AnalyticsHolder holder;

    public FirebaseEventLogger() {
        this.holder = new AnalyticsHolder(29, false);
    }

    public final void logEvent(Context context, String eventName, Bundle params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        AnalyticsHolder holder = this.holder;
        if (holder.value == null) {
            Context applicationContext = context.getApplicationContext();
            holder.value = applicationContext != null ? FirebaseAnalytics.getInstance(applicationContext) : null;
        }
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) holder.value;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, params);
        }
    }
}
