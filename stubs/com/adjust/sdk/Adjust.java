// Stand-in for the Adjust SDK's Adjust (Adjust is not served): keeps the config it is started with and whether the app is in front; sends nothing.
package com.adjust.sdk;

public final class Adjust {
    private static volatile boolean resumed;
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    /** Nothing is sent; the events tracked so far are kept for the process. */
    public static final java.util.List<AdjustEvent> trackedEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static boolean isResumed() {
        return resumed;
    }

    /** The device id Adjust's servers assign; none is assigned here, so the listener hears null. */
    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(null);
    }

    /** Nothing is sent; the ad revenues tracked so far are kept for the process. */
    public static final java.util.List<AdjustAdRevenue> trackedAdRevenues = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        trackedAdRevenues.add(adRevenue);
    }

    /** The device's advertising id; no advertising service runs here, so the listener hears null. */
    public static void getGoogleAdId(android.content.Context context, OnGoogleAdIdReadListener listener) {
        listener.onGoogleAdIdRead(null);
    }
}
