package com.dortalor.android.sdk.utils;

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
}
