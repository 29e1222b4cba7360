/*
 * Holds process-wide ad settings as public static fields that any caller can read or replace
 * without synchronization. It also keeps a level string that two predicates compare by exact
 * value.
 */
package com.dortalor.sdk.ik_sdk.startup;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AdConfigStore {
    public static IKAdapterDto interConfig;
    public static IKAdapterDto bannerConfig;
    public static IKAdapterDto bannerInlineConfig;
    public static IKAdapterDto bannerCollapseConfig;
    public static IKAdapterDto nativeConfig;
    public static IKAdapterDto openConfig;
    public static IKAdapterDto rewardConfig;
    public static IKAdapterDto rewardedInterConfig;
    public static IKAdapterDto cachedBannerCollapseBanner;
    public static IKAdapterDto cachedBannerCollapseInline;
    public static IKAdapterDto cachedNativeCollapseNative;
    /**
     * Raw, unsynchronized map shared across the process, so key and value types are not enforced
     * here.
     */
    public static HashMap adapterCache = new HashMap<>();
    public static String source = "";
    /**
     * Starts empty, so both predicates return false until something assigns a level.
     */
    public static String level = "";

    public static boolean isAmLevel() {
        return Intrinsics.areEqual(level, "lvAm");
    }

    /**
     * Exact, case-sensitive match against four values; since "lvAm" is among them, isAmLevel true
     * implies this is true.
     */
    public static boolean isLevelEligible() {
        return Intrinsics.areEqual(level, "lv1") || Intrinsics.areEqual(level, "lvSdk") || Intrinsics.areEqual(level, "lvAm") || Intrinsics.areEqual(level, "lvTracking");
    }
}
