/*
 * Abstract reporter with one hook per ad event kind, each keyed by network name, screen and script
 * name. Subclasses must implement all five log methods.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public abstract class AdEventReporter {

    public abstract void logLoad(String adNetworkName, String screen, String scriptName, String adUUID);

    public abstract void logShow(String adNetworkName, String screen, String scriptName, String adUUID);

    public abstract void logError(String adNetworkName, String screen, String scriptName, IKAdError error);

    public abstract void logClick(String adNetworkName, String screen, String scriptName, String adUUID);

    /**
     * rawEventType is passed through as a plain int, with no mapping in this class.
     */
    public abstract void logEvent(String adNetworkName, String screen, String scriptName, int rawEventType, String desc);

    /**
     * The default body only rejects null arguments and records nothing, so subclasses that need
     * status reporting must override it.
     */
    public void reportAdStatus(String adNetworkName, String screen, String scriptName, String adUUID){
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
    }
}
