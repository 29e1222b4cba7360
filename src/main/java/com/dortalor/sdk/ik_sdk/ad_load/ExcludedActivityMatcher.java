/*
 * Decides whether the activity currently held by AdRequestManager is one of a configured set. A
 * failure or a null while fetching that activity makes the answer false.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.Result;

public abstract class ExcludedActivityMatcher {
    // Whether the current activity's class name contains one of the listed names, ignoring case.
    public static boolean isCurrentActivityMatched() {
        Object result;
        try {
            result = AdRequestManager.getCurrentActivity();
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A thrown exception is turned into a Result.Failure above, which maps to null here.
        Activity activity = (Activity) (result instanceof Result.Failure ? null : result);
        if (activity == null) {
            return false;
        }
        // The names to match are read from SdkState.adActivityNames. An empty collection yields false.
        Iterator it = SdkState.INSTANCE.getAdActivityNames().iterator();

        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

        boolean matched = false;
        // Example: for a class named "com.app.MainActivity" and names ["splash", "main"], "splash"
        // does not match, "main" matches, and the loop returns true. An empty name matches every
        // class, because every string contains "".
        while (it.hasNext()) {
            Object next;
            try {
                next = (String) it.next();
            } catch (Throwable e) {
                next = kotlin.ResultKt.createFailure(e);
            }
            if (next instanceof Result.Failure) {
                // A failing or null entry ends the search, so names after it are never checked and
                // the result is false.
                next = null;
            }

            String name = (String) next;
            if (name != null) {
                if (kotlin.text.StringsKt.contains(activity.getClass().getName(), name, true)) {
                    matched = true;
                    break;
                }
                matched = false;
            } else break;
        }

        return matched;
    }
}
