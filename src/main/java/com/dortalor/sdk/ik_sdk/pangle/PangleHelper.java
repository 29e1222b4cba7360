/*
 * Starts the Pangle SDK at most once per process, and offers checks for whether the Pangle SDK
 * class loads and whether an object is a Pangle banner. initialize claims an atomic flag, looks up
 * the app id, confirms the SDK class loads, then calls PAGMSdk.init with a PangleInitCallback that
 * carries the start time. That callback logs the asynchronous outcome, while a synchronous throw
 * is caught here and logged with the same millisecond measure. Each guarded step stores either a
 * value or a kotlin Result.Failure, which failureOf turns back into the error.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.init.PAGMConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class PangleHelper {
    // set once the first initialization attempt has started
    public static final AtomicBoolean initStarted = new AtomicBoolean();

    public static final String sdkKeyMessage(String key) { return "PAGSdk Initialization sdkKey = " + key; }

    public static final String initErrorMessage(Throwable t) { return "PAGSdk Initialization failed: " + t.getMessage(); }

    public static void initialize(Context context) {
        // Only the first caller passes. The flag is never reset, so an early return below still
        // blocks later attempts.
        if (!initStarted.compareAndSet(false, true)) return;

        // with no key for Pangle, sdkKey is null and init stops.
        Map<String, String> connectKeys = MapsKt.mapOf(new Pair<>(AdNetwork.AD_PAG.getValue(), "YOUR_PANGLE_APP_ID"));
        String sdkKey = connectKeys.get(AdNetwork.AD_PAG.getValue());
        if (sdkKey == null) return;
        // If the SDK class cannot load, stop before logging or calling init.
        if (!isPangleAvailable()) return;

        AdLogger.log("IKPAGHelper", () -> sdkKeyMessage(sdkKey));
        // Taken before init so this path and PangleInitCallback measure from the same instant.
        // Integer division turns nanoseconds into whole milliseconds: 2_500_000 gives 2.
        long startNanos = System.nanoTime();
        Object result;
        try {
            // The built config enables debug logging and takes the app id from the key map.
            PAGMSdk.init(context, new PAGMConfig.Builder().appId(sdkKey).debugLog(true).build(), new PangleInitCallback(startNanos));
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Throwable error = failureOf(result);
        if (error != null) {
            // The error code is null because a thrown exception carries no Pangle code.
            AdEventLogger.logSdkInit(
                    AdNetwork.AD_PAG.getValue(),
                    (System.nanoTime() - startNanos) / 1_000_000L,
                    "failure",
                    null,
                    error.getMessage()
            );
            AdLogger.log("IKPAGHelper", () -> initErrorMessage(error));
        }
        // Launched on the main dispatcher once init has been attempted, whether it threw or not,
        // and it is not awaited. It does not run when any of the early returns above is taken.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BannerResetLambda());
    }

    /**
     * Returns true when PAGSdk's class can be loaded. Any Throwable gives false and logs "Pangle
     * not available".
     */
    public static boolean isPangleAvailable() {
        Object availability;
        try {
            Class.forName(PAGSdk.class.getName());
            AdLogger.log("IKPAGHelper", () -> availableMessage());
            availability = Boolean.TRUE;
        } catch (Throwable t) {
            availability = ResultKt.createFailure(t);
        }
        if (failureOf(availability) != null) AdLogger.log("IKPAGHelper", () -> unavailableMessage());
        return (Boolean) (availability instanceof Result.Failure ? Boolean.FALSE : availability);
    }

    /**
     * True only for a PAGBannerAd. A null ad gives false, because instanceof is false for null.
     */
    public static boolean isBannerAd(Object ad) {
        Object isBanner;
        try {
            isBanner = ad instanceof PAGBannerAd;
        } catch (Throwable t) {
            isBanner = ResultKt.createFailure(t);
        }
        return Objects.equals(isBanner instanceof Result.Failure ? null : isBanner, Boolean.TRUE);
    }

    /** The error a failed kotlin.Result holds, or null for a success. */
    private static Throwable failureOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static final String availableMessage() { return "Pangle has available"; }

    public static final String unavailableMessage() { return "Pangle not available"; }

    /**
     * Runs the same class-load check as isPangleAvailable but logs the "Init" messages. It returns
     * true only when the class was found.
     */
    public static boolean canLoadPangle() {
        boolean canLoad = false;
        boolean classFound = false;
        Object result;
        try {
            Class.forName(PAGSdk.class.getName());
            AdLogger.log("IKPAGHelper", () -> initializedMessage());
            classFound = true;
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        if (failureOf(result) != null) {
            AdLogger.log("IKPAGHelper", () -> notInitializedMessage());
        } else {
            canLoad = classFound;
        }
        return canLoad;
    }

    public static final String notInitializedMessage() { return "Pangle not Init"; }

    public static final String initializedMessage() { return "Pangle has Init"; }
}
