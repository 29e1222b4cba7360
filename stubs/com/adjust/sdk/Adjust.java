// Stand-in for the Adjust SDK (not served): keeps the config it is started with; sends nothing.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
