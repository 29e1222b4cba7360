package com.dortalor.sdk.ik_sdk.startup;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AdConfigStore {
    public static IKAdapterDto adapterA;
    public static IKAdapterDto adapterB;
    public static IKAdapterDto adapterC;
    public static IKAdapterDto adapterD;
    public static IKAdapterDto adapterE;
    public static IKAdapterDto adapterF;
    public static IKAdapterDto adapterG;
    public static IKAdapterDto adapterH;
    public static IKAdapterDto adapterI;
    public static IKAdapterDto adapterJ;
    public static IKAdapterDto adapterK;
    public static HashMap adapterCache = new HashMap<>();
    public static String source = "";
    public static String level = "";

    /**
     * "lvAm" also counts as eligible in isLevelEligible.
     */
    public static boolean isAmLevel() {
        return Intrinsics.areEqual(level, "lvAm");
    }

    /**
     * Exact, case-sensitive match against four level names. Any other value, including the initial
     * one, is not eligible.
     */
    public static boolean isLevelEligible() {
        return Intrinsics.areEqual(level, "lv1") || Intrinsics.areEqual(level, "lvSdk") || Intrinsics.areEqual(level, "lvAm") || Intrinsics.areEqual(level, "lvTracking");
    }
}
