// Stand-in for the Adjust SDK's Adjust (Adjust is not served): session pause and resume only mark whether the app is in front.
package com.adjust.sdk;

public final class Adjust {
    private static volatile boolean resumed;

    private Adjust() {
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
}
