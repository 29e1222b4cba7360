/*
 * Process-wide flags and timeouts kept in mutable static fields, so every reader sees the last
 * value written from anywhere. All boolean flags start false.
 */
package com.dortalor.android.datasourceadapter.consentform;

public abstract class AdTimingConfig {
    public static boolean enabled = false;
    public static boolean initialized = false;
    public static boolean isFirstTranslateUp = false;
    public static boolean isHomeResumed = false;
    public static boolean loadEnabled = false;
    /**
     * Both timeouts default to 30000 ms, which is 30 seconds.
     */
    public static long loadTimeoutMs = 30000L;
    public static boolean retryEnabled = false;
    public static boolean showEnabled = false;
    public static long showTimeoutMs = 30000L;
}
