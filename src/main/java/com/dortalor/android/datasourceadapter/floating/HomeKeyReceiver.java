/*
 * BroadcastReceiver that turns system-dialog close broadcasts into callbacks: the home-key reason
 * runs one Function0 and the recent-apps reason runs the other. onReceive returns without acting
 * on any other action, on a missing or other reason, or when the callback for the reason is null.
 */
package com.dortalor.android.datasourceadapter.floating;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class HomeKeyReceiver extends BroadcastReceiver {
    public final Function0 onHomeKey;
    public final Function0 onRecentApps;

    public HomeKeyReceiver(Function0 listenerCallback, Function0 listenerCallback2) {
        this.onHomeKey = listenerCallback;
        this.onRecentApps = listenerCallback2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Function0 function0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // areEqual is null-safe, so an intent with no action simply fails this test.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
            // getStringExtra gives null when the reason is absent, and null matches neither branch
            // below.
            String stringExtra = intent.getStringExtra("reason");
            if (Intrinsics.areEqual(stringExtra, "homekey")) {
                function0 = this.onHomeKey;
                if (function0 == null) {
                    return;
                }
            } else if (Intrinsics.areEqual(stringExtra, "recentapps")) {
                function0 = this.onRecentApps;
                if (function0 == null) {
                    return;
                }
            } else {
                return;
            }
            // Reached only with a non-null callback chosen by one of the two recognized reasons.
            function0.invoke();
        }
    }
}
