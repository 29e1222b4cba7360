package com.dortalor.android.sdk.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * SDK utilities; only the user id that the backend header names is here so far. No sign-in runs,
 * so the id is empty until the SDK sets one.
 */
public final class IKUtils {
    private static volatile String userId = "";

    private IKUtils() {
    }

    public static String getUserId() {
        return userId;
    }

    /** Whether the app may post notifications (the runtime permission on Android 13 and later). */
    public static boolean isNotificationPermissionGranted(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Closes a collapsible banner an earlier screen left open; the stand-in ad SDK shows none. */
    public static void closeOldCollapse() {
    }
}
