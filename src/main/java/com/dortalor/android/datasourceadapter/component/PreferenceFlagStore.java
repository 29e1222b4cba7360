/*
 * Reads two boolean flags from shared preferences when constructed and publishes them as a
 * FlagState held in a mutable state flow. It also builds a fixed ordered set of 34 string keys and
 * a map that starts with each of those keys mapped to null. The constructor first null-checks its
 * three arguments. It then takes the SharedPreferences and Moshi instances from the preference
 * provider and resolves each flag through a type dispatch, falling back to JSON parsing. The
 * getters a() and b(), and every alias built on them, read the flow's current value rather than
 * the preferences, so they report whatever state was last put into flagsFlow.
 */
package com.dortalor.android.datasourceadapter.component;

import app.dialog.LayoutHelper;
import app.dialog.NativeUtilBridge;
import app.dialog.NativeViewBridge;

import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder;
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import http.t.me.OfficalDsMods;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreferenceFlagStore implements DefaultLifecycleObserver {
    /**
     * Table that every decodeString call in the constructor slices by offset and length. The
     * slices are consecutive (0 and 23, then 23 and 19, then 42 and 16, and so on up to 763 and
     * 25), so inserting or removing entries shifts every later slice.
     */
    private static final short[] short_;
    public final SharePreferenceProvider preferenceProvider;
    public final FileProviderHolder configReader;
    public final FileSourceFactory configWriter;
    /**
     * Holds the only copy of the flags that the getters consult. It is public and mutable, so
     * another component can emit a new FlagState, and a() and b() will report it immediately.
     */
    public final MutableStateFlow<FlagState> flagsFlow;
    /**
     * Built with setOf, so iteration follows the order of the keyNames array, and any duplicate
     * names would collapse into one entry.
     */
    public final Set keys;
    /**
     * The ad views screens keep for reuse: one entry per key in keys, each set to null at construction.
     */
    public final LinkedHashMap cachedAdViews;

    static {
        // Runs before short_ is assigned, so at this point the table is still null.
        OfficalDsMods.classes3Init0(53);
        // Each slice becomes a string only through a decodeString call with its own key argument,
        // so the raw numbers are not the text they produce.
        short_ = new short[]{1746, 1737, 1728, 1747, 1732, 1777, 1747, 1732, 1735, 1732, 1747, 1732, 1743, 1730, 1732,
                1777, 1747, 1742, 1751, 1736, 1733, 1732, 1747, 1203, 1191, 1189, 1171, 1186, 1188, 1190, 1152, 1186,
                1184, 1195, 1190, 1174, 1200, 1190, 1152, 1186, 1200, 1190, 1287, 1291, 1300, 1309, 1317, 1303, 1303,
                1281, 1296, 1329, 1303, 1281, 1319, 1285, 1303, 1281, 2409, 2418, 2411, 2411, 2343, 2404, 2406, 2409,
                2409, 2408, 2419, 2343, 2405, 2402, 2343, 2404, 2406, 2420, 2419, 2343, 2419, 2408, 2343, 2409, 2408,
                2409, 2346, 2409, 2418, 2411, 2411, 2343, 2419, 2430, 2423, 2402, 2343, 2412, 2408, 2419, 2411, 2414,
                2409, 2345, 2373, 2408, 2408, 2411, 2402, 2406, 2409, 1467, 1461, 1449, 1455, 1443, 1457, 1446, 1461,
                1455, 1443, 1444, 1457, 1444, 1461, 1455, 1442, 1461, 1469, 1471, 1446, 1461, 1455, 1457, 1460, 491,
                485, 505, 511, 499, 481, 502, 485, 511, 499, 500, 481, 500, 485, 511, 501, 494, 492, 495, 483, 491, 511,
                486, 485, 481, 500, 501, 498, 485, 1674, 1669, 1680, 1677, 1682, 1665, 1723, 1686, 1665, 1687, 1681,
                1672, 1680, 1723, 1671, 1669, 1673, 1665, 1686, 1669, 1723, 1669, 1666, 1680, 1665, 1686, 1965, 1966,
                1953, 1953, 1962, 1981, 1936, 1964, 1966, 1954, 1962, 1981, 1966, 1936, 1966, 1961, 1979, 1962, 1981,
                884, 889, 866, 866, 889, 891, 841, 884, 887, 888, 888, 883, 868, 841, 891, 887, 895, 888, 865, 878, 891,
                870, 889, 874, 848, 891, 893, 878, 865, 892, 867, 878, 891, 874, 2822, 2821, 2826, 2826, 2817, 2838,
                2875, 2832, 2838, 2821, 2826, 2839, 2824, 2821, 2832, 2817, 2901, 1496, 1495, 1474, 1503, 1472, 1491,
                1513, 1493, 1476, 1497, 1478, 1513, 1493, 1495, 1499, 1491, 1476, 1495, 2664, 2663, 2674, 2671, 2672,
                2659, 2649, 2674, 2665, 2678, 2649, 2677, 2659, 2666, 2659, 2661, 2674, 2649, 2666, 2663, 2664, 2657,
                2675, 2663, 2657, 2659, 2241, 2242, 2253, 2253, 2246, 2257, 2300, 2258, 2262, 2250, 2240, 2248, 2300,
                2263, 2257, 2242, 2253, 2256, 2255, 2242, 2263, 2246, 3289, 3290, 3285, 3285, 3294, 3273, 3300, 3275,
                3283, 3273, 3290, 3272, 3294, 2700, 2691, 2710, 2699, 2708, 2695, 2749, 2689, 2701, 2700, 2708, 2695,
                2704, 2705, 2691, 2710, 2699, 2701, 2700, 1486, 1485, 1474, 1474, 1481, 1502, 1523, 1487, 1475, 1474,
                1498, 1481, 1502, 1503, 1485, 1496, 1477, 1475, 1474, 1437, 1200, 1203, 1212, 1212, 1207, 1184, 1165,
                1206, 1211, 1201, 1190, 1211, 1213, 1212, 1203, 1184, 1195, 536, 539, 532, 532, 543, 520, 549, 530, 531,
                521, 526, 533, 520, 515, 2306, 2317, 2328, 2309, 2330, 2313, 2355, 2305, 2317, 2309, 2306, 2557, 2546,
                2535, 2554, 2533, 2550, 2508, 2558, 2546, 2554, 2557, 2466, 2189, 2178, 2199, 2186, 2197, 2182, 2236,
                2191, 2178, 2189, 2180, 2198, 2178, 2180, 2182, 1903, 1900, 1891, 1891, 1896, 1919, 1874, 1891, 1900,
                1913, 1892, 1915, 1896, 1874, 1889, 1900, 1891, 1898, 1912, 1900, 1898, 1896, 2986, 2981, 2992, 2989,
                2994, 2977, 2971, 2998, 2977, 2999, 2993, 2984, 2992, 2971, 2983, 2981, 2985, 2977, 2998, 2981, 2694,
                2693, 2698, 2698, 2689, 2710, 2747, 2695, 2693, 2697, 2689, 2710, 2693, 2278, 2277, 2282, 2282, 2273,
                2294, 2267, 2279, 2277, 2281, 2273, 2294, 2277, 2229, 1236, 1243, 1230, 1235, 1228, 1247, 1253, 1244,
                1231, 1238, 1238, 1253, 1237, 1236, 1240, 1237, 1243, 1224, 1246, 3318, 3321, 3308, 3313, 3310, 3325,
                3271, 3326, 3309, 3316, 3316, 3271, 3319, 3318, 3322, 3319, 3321, 3306, 3324, 3271, 3322, 3321, 3323,
                3315, 3309, 3304, 3082, 3077, 3088, 3085, 3090, 3073, 3131, 3088, 3083, 3092, 3085, 3079, 3131, 3072,
                3073, 3088, 3077, 3085, 3080, 413, 402, 391, 410, 389, 406, 428, 384, 406, 415, 406, 400, 391, 428, 415,
                402, 413, 404, 390, 402, 404, 406, 1999, 1996, 1987, 1987, 1992, 2015, 2034, 2014, 2013, 1985, 1996,
                2014, 1989, 1506, 1505, 1518, 1518, 1509, 1522, 1503, 1523, 1509, 1516, 1509, 1507, 1524, 1503, 1510,
                1513, 1516, 1509, 1986, 1985, 1998, 1998, 1989, 2002, 2047, 2000, 2002, 1989, 2006, 1993, 1989, 2007,
                2047, 1990, 1993, 1996, 1989, 2879, 2864, 2853, 2872, 2855, 2868, 2830, 2851, 2868, 2850, 2852, 2877,
                2853, 1934, 1933, 1922, 1922, 1929, 1950, 1971, 1950, 1929, 1933, 1928, 1971, 1930, 1925, 1920, 1929,
                1162, 1157, 1168, 1165, 1170, 1153, 1211, 1160, 1165, 1175, 1168, 1211, 1154, 1165, 1160, 1153, 1836,
                1825, 1850, 1850, 1825, 1827, 1809, 1836, 1839, 1824, 1824, 1835, 1852, 1809, 1827, 1839, 1831, 1824,
                1809, 1839, 1832, 1850, 1835, 1852, 3109, 3114, 3135, 3106, 3133, 3118, 3092, 3135, 3129, 3114, 3109,
                3128, 3111, 3114, 3135, 3118, 3092, 3114, 3117, 3135, 3118, 3129, 275, 272, 287, 287, 276, 259, 302,
                259, 276, 272, 277, 302, 279, 280, 285, 276, 302, 272, 279, 261, 276, 259, 2797, 2786, 2807, 2794, 2805,
                2790, 2780, 2784, 2796, 2797, 2805, 2790, 2801, 2800, 2786, 2807, 2794, 2796, 2797, 2780, 2786, 2789,
                2807, 2790, 2801, 2488, 2490, 2477, 2478, 2487, 2493, 2470, 2468, 2471, 2475, 2467, 2487, 2473, 2468,
                2468, 2487, 2478, 2477, 2473, 2492, 2493, 2490, 2477, 690, 681, 688, 688, 764, 703, 701, 690, 690, 691,
                680, 764, 702, 697, 764, 703, 701, 687, 680, 764, 680, 691, 764, 690, 691, 690, 753, 690, 681, 688, 688,
                764, 680, 677, 684, 697, 764, 695, 691, 680, 688, 693, 690, 754, 670, 691, 691, 688, 697, 701, 690};
    }

    /**
     * Must be called with non-null arguments; the null checks run before any field is set. The
     * preferences are read only here, so later preference writes do not change the flags unless
     * someone updates flagsFlow.
     */
    public PreferenceFlagStore(SharePreferenceProvider preferenceProvider, FileProviderHolder configReader, FileSourceFactory configWriter) {
        // Throws NullPointerException naming the parameter with the decoded string if
        // preferenceProvider is null; the next two lines do the same for the other arguments.
        _۠۠(preferenceProvider, UiNatives.decodeString(_ۧ۟ۡۧ(), 0, 23, 1697));
        _۠۠(configReader, NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 23, 19, 1219));
        _۠۠(configWriter, UiNatives.decodeString(_ۧ۟ۡۧ(), 42, 16, 1380));
        this.preferenceProvider = preferenceProvider;
        this.configReader = configReader;
        this.configWriter = configWriter;
        // A fresh reflection factory is used only to turn Java classes into KClass objects, so the
        // requested type can be compared against each candidate type.
        ReflectionFactory resolver = _ۣۨ۠ۤ();
        // Each stored flag is read through the generic typed preference lookup.
        KClass flagOneType = ۥۣ۟ۦ(resolver, Boolean.class);
        Class floatClass = LayoutHelper.floatClass();
        // Both flags request Boolean. The chain below compares that type against float, int, long,
        // String and boolean in that order, and anything else falls through to JSON parsing, so
        // the first match decides how the preference is read.
        boolean flagOneFloat = LayoutHelper.isSameType(flagOneType, ۥۣ۟ۦ(resolver, floatClass));
        // Message for the NullPointerException thrown when the String branch gets null back from
        // the preferences.
        String nullMessage = LayoutHelper.decodeString(_ۧ۟ۡۧ(), 58, 51, 2311);
        // Default passed to getString in both the String branch and the JSON branch.
        String flagDefault = NativeViewBridge.defaultString();
        // Default for the second flag when nothing usable is stored; it has the same value as the
        // literal false used for the first flag.
        boolean flagFallback = false;
        // Moshi and SharedPreferences are fetched once here and shared by both flag reads.
        Moshi jsonConverter = _۟ۢۥ۠ۡ(preferenceProvider);
        SharedPreferences preferences = _ۣ۟ۧ۠ۧ(preferenceProvider);
        String flagOneKey = UiNatives.decodeString(_ۧ۟ۡۧ(), 109, 24, 1520);
        Object flagOneValue;
        if (flagOneFloat) {
            flagOneValue = (Boolean) (Object) NativeViewBridge.boxFloat(NativeViewBridge.getFloat(preferences, flagOneKey, 0.0F));
        } else if (LayoutHelper.isSameType(flagOneType, ۥۣ۟ۦ(resolver, NativeViewBridge.intClass()))) {
            flagOneValue = (Boolean) (Object) UiNatives.boxInt(CollectionHelper.getInt(preferences, flagOneKey, 0));
        } else if (LayoutHelper.isSameType(flagOneType, ۥۣ۟ۦ(resolver, UiNatives.longClass()))) {
            flagOneValue = (Boolean) (Object) NativeViewBridge.boxLong(LayoutHelper.getLong(preferences, flagOneKey, 0L));
        } else if (LayoutHelper.isSameType(flagOneType, ۥۣ۟ۦ(resolver, String.class))) {
            String flagOneText = NativeViewBridge.getString(preferences, flagOneKey, flagDefault);
            if (flagOneText == null) {
                throw new NullPointerException(nullMessage);
            }
            flagOneValue = (Boolean) (Object) flagOneText;
        } else if (LayoutHelper.isSameType(flagOneType, ۥۣ۟ۦ(resolver, NativeViewBridge.booleanClass()))) {
            // A missing boolean key yields false.
            flagOneValue = LayoutHelper.boxBoolean(NativeViewBridge.getBoolean(preferences, flagOneKey, false));
        } else {
            String flagOneJson = NativeViewBridge.getString(preferences, flagOneKey, flagDefault);
            JsonAdapter flagOneAdapter = _۠ۦۣۥ(jsonConverter, Boolean.class);
            // A null or empty stored string yields null without calling the adapter. A parse that
            // fails with IOException also yields null through the helper.
            flagOneValue = flagOneJson != null && UiNatives.lengthOf(flagOneJson) != 0 ? _ۣ۟ۥۣۢ(flagOneAdapter, flagOneJson) : null;
        }
        Boolean flagOneResult = (Boolean) flagOneValue;
        // A null result from any branch becomes false. For example, an absent key read through the
        // JSON path gives null here and therefore false.
        boolean flagOneEnabled = flagOneResult != null ? CollectionHelper.unboxBoolean(flagOneResult) : false;
        KClass flagTwoType = ۥۣ۟ۦ(resolver, Boolean.class);
        boolean flagTwoFloat = LayoutHelper.isSameType(flagTwoType, ۥۣ۟ۦ(resolver, floatClass));
        // Key for the second flag, which is resolved through the same dispatch as the first.
        String flagTwoKey = LayoutHelper.decodeString(_ۧ۟ۡۧ(), 133, 29, 416);
        Object flagTwoValue;
        if (flagTwoFloat) {
            flagTwoValue = (Boolean) (Object) NativeViewBridge.boxFloat(NativeViewBridge.getFloat(preferences, flagTwoKey, 0.0F));
        } else if (LayoutHelper.isSameType(flagTwoType, ۥۣ۟ۦ(resolver, NativeViewBridge.intClass()))) {
            flagTwoValue = (Boolean) (Object) UiNatives.boxInt(CollectionHelper.getInt(preferences, flagTwoKey, 0));
        } else if (LayoutHelper.isSameType(flagTwoType, ۥۣ۟ۦ(resolver, UiNatives.longClass()))) {
            flagTwoValue = (Boolean) (Object) NativeViewBridge.boxLong(LayoutHelper.getLong(preferences, flagTwoKey, 0L));
        } else if (LayoutHelper.isSameType(flagTwoType, ۥۣ۟ۦ(resolver, String.class))) {
            String flagTwoText = NativeViewBridge.getString(preferences, flagTwoKey, flagDefault);
            if (flagTwoText == null) {
                throw new NullPointerException(nullMessage);
            }
            flagTwoValue = (Boolean) (Object) flagTwoText;
        } else if (LayoutHelper.isSameType(flagTwoType, ۥۣ۟ۦ(resolver, NativeViewBridge.booleanClass()))) {
            flagTwoValue = LayoutHelper.boxBoolean(NativeViewBridge.getBoolean(preferences, flagTwoKey, false));
        } else {
            String flagTwoJson = NativeViewBridge.getString(preferences, flagTwoKey, flagDefault);
            JsonAdapter flagTwoAdapter = _۠ۦۣۥ(jsonConverter, Boolean.class);
            flagTwoValue = flagTwoJson != null && UiNatives.lengthOf(flagTwoJson) != 0 ? _ۣ۟ۥۣۢ(flagTwoAdapter, flagTwoJson) : null;
        }
        Boolean flagTwoResult = (Boolean) flagTwoValue;
        boolean flagTwoEnabled = flagTwoResult != null ? CollectionHelper.unboxBoolean(flagTwoResult) : flagFallback;
        // The two booleans are built into one FlagState exactly once. The flow starts with this
        // value.
        flagsFlow = _۟ۤۡ۠ۥ(new FlagState(flagOneEnabled, flagTwoEnabled));
        // All 34 slots are filled below, at indices 0 through 33.
        String[] keyNames = new String[34];
        // These two names are decoded ahead of the others but stored at slots 30 and 31, which
        // fixes their position in the set's iteration order.
        String firstLateKey = UiNatives.decodeString(_ۧ۟ۡۧ(), 162, 26, 1764);
        String secondLateKey = UiNatives.decodeString(_ۧ۟ۡۧ(), 188, 19, 1999);
        keyNames[0] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 207, 18, 790);
        keyNames[1] = UiNatives.decodeString(_ۧ۟ۡۧ(), 225, 16, 783);
        keyNames[2] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 241, 17, 2916);
        keyNames[3] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 258, 18, 1462);
        keyNames[4] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 276, 26, 2566);
        keyNames[5] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 302, 22, 2211);
        keyNames[6] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 324, 13, 3259);
        keyNames[7] = NativeViewBridge.decodeString(_ۧ۟ۡۧ(), 337, 19, 2786);
        keyNames[8] = UiNatives.decodeString(_ۧ۟ۡۧ(), 356, 20, 1452);
        keyNames[9] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 376, 17, 1234);
        keyNames[10] = NativeViewBridge.decodeString(_ۧ۟ۡۧ(), 393, 14, 634);
        keyNames[11] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 407, 11, 2412);
        keyNames[12] = LayoutHelper.decodeString(_ۧ۟ۡۧ(), 418, 12, 2451);
        keyNames[13] = LayoutHelper.decodeString(_ۧ۟ۡۧ(), 430, 15, 2275);
        keyNames[14] = NativeViewBridge.decodeString(_ۧ۟ۡۧ(), 445, 22, 1805);
        keyNames[15] = LayoutHelper.decodeString(_ۧ۟ۡۧ(), 467, 20, 3012);
        keyNames[16] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 487, 13, 2788);
        keyNames[17] = UiNatives.decodeString(_ۧ۟ۡۧ(), 500, 14, 2180);
        keyNames[18] = NativeViewBridge.decodeString(_ۧ۟ۡۧ(), 514, 19, 1210);
        keyNames[19] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 533, 26, 3224);
        keyNames[20] = UiNatives.decodeString(_ۧ۟ۡۧ(), 559, 19, 3172);
        keyNames[21] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 578, 22, 499);
        keyNames[22] = LayoutHelper.decodeString(_ۧ۟ۡۧ(), 600, 13, 1965);
        keyNames[23] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 613, 18, 1408);
        keyNames[24] = UiNatives.decodeString(_ۧ۟ۡۧ(), 631, 19, 1952);
        keyNames[25] = UiNatives.decodeString(_ۧ۟ۡۧ(), 650, 13, 2897);
        keyNames[26] = UiNatives.decodeString(_ۧ۟ۡۧ(), 663, 16, 2028);
        keyNames[27] = UiNatives.decodeString(_ۧ۟ۡۧ(), 679, 16, 1252);
        keyNames[28] = UiNatives.decodeString(_ۧ۟ۡۧ(), 695, 24, 1870);
        keyNames[29] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 719, 22, 3147);
        keyNames[30] = firstLateKey;
        keyNames[31] = secondLateKey;
        keyNames[32] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 741, 22, 369);
        keyNames[33] = NativeUtilBridge.decodeString(_ۧ۟ۡۧ(), 763, 25, 2691);
        keys = _ۧۤۧۦ(keyNames);
        Iterable keysIterable = (Iterable) keys;
        int threshold;
        // Sizes the map so that 34 entries fit without a rehash. collectionSizeOrDefault gives 34
        // for this set, mapCapacity(34) computes 34 / 0.75 + 1 = 46, and because 46 is not below
        // 16 it is kept. A set of 5 keys would give 7, which would be raised to 16.
        LinkedHashMap valuesMap = new LinkedHashMap<>((threshold = _۟ۢۡ۟ۦ(_ۧۧۤۨ(keysIterable, 10))) < 16 ? 16 : threshold);
        // Every known key starts without a stored value.
        Iterator iterator = CollectionHelper.iteratorOf(keysIterable);
        // Entries are inserted in the set's iteration order, so the LinkedHashMap preserves the
        // same key order as keys.
        while (CollectionHelper.hasNext(iterator)) {
            Object key = NativeViewBridge.next(iterator);
            CollectionHelper.put(valuesMap, key, null);
        }
        // cachedAdViews is whatever the helper returns for the filled map. Code reading it should
        // not assume it is the same instance as valuesMap.
        cachedAdViews = _۟ۥۥۤۤ(valuesMap);
    }

    public static native void _ۣ۟۟ۢۢ(Object value);

    public static int _۟ۢۡ۟ۦ(int size) {
        // Delegates to the Kotlin helper that turns an expected entry count into a hash map
        // capacity.
        return MapsKt.mapCapacity(size);
    }

    public static native Object _۟ۢۡۢ۠(Object value);

    public static Moshi _۟ۢۥ۠ۡ(Object provider) {
        // Casts to SharePreferenceProvider, so any other argument type throws ClassCastException.
        return ((SharePreferenceProvider) provider).getMoshi();
    }

    /**
     * Only IOException is turned into null. Any other exception thrown by the adapter propagates
     * to the constructor.
     */
    public static Object _ۣ۟ۥۣۢ(Object adapter, Object json) {
        try {
            return ((JsonAdapter) adapter).fromJson((String) json);
        } catch (IOException e) {
            return null;
        }
    }

    public static MutableStateFlow _۟ۤۡ۠ۥ(Object initialValue) {
        // Creates the state flow with the given initial value.
        return StateFlowKt.MutableStateFlow(initialValue);
    }

    public static LinkedHashMap _۟ۥۥۤۤ(Object map) {
        // Returns its argument unchanged, cast to LinkedHashMap; an argument of any other type
        // throws ClassCastException.
        return (LinkedHashMap) map;
    }

    public static SharedPreferences _ۣ۟ۧ۠ۧ(Object provider) {
        // Supplies the SharedPreferences that both flag reads use.
        return ((SharePreferenceProvider) provider).getSharedPreferences();
    }

    public static native Object _۠۟۠۠(Object value);

    public static void _۠۠(Object value, Object name) {
        // Kotlin's non-null parameter check, with the second argument used as the parameter name
        // in the exception.
        Intrinsics.checkNotNullParameter(value, (String) name);
    }

    public static JsonAdapter _۠ۦۣۥ(Object converter, Object type) {
        // Looks up a Moshi adapter for a plain Class. It is called once per flag in the JSON
        // branch only.
        return ((Moshi) converter).adapter((Class) type);
    }

    public static KClass ۥۣ۟ۦ(Object resolver, Object type) {
        // Maps a Java class to its KClass so the isSameType comparisons work on Kotlin types.
        return ((ReflectionFactory) resolver).getOrCreateKotlinClass((Class) type);
    }

    public static short[] _ۧ۟ۡۧ() {
        // Returns the shared array itself rather than a copy, so every caller sees the same table.
        return short_;
    }

    public static Set _ۧۤۧۦ(Object elements) {
        // Wraps Kotlin's setOf, which takes a varargs array; the argument must be an Object array.
        return SetsKt.setOf((Object[]) elements);
    }

    public static int _ۧۧۤۨ(Object iterable, int defaultSize) {
        // Returns the size for a Collection and the default, 10, for any other Iterable. For the
        // 34-key set this is 34.
        return CollectionsKt.collectionSizeOrDefault((Iterable) iterable, defaultSize);
    }

    public static ReflectionFactory _ۣۨ۠ۤ() {
        // Creates a new factory on each call; the constructor calls it once and reuses the result
        // for every type lookup.
        return new ReflectionFactory();
    }

    /**
     * Whether the user removed the ads.
     */
    public final boolean a() {
        // Reads the flow's current value on every call instead of caching it, so an update to
        // flagsFlow shows up on the next call.
        return flagsFlow.getValue().getRemoveAd();
    }

    /**
     * Whether the features are unlocked.
     */
    public final boolean b() {
        // Same pattern as a(), for the second flag.
        return flagsFlow.getValue().getUnlockFeature();
    }

    /**
     * The names the screens call the two flags by: premium, VIP, an active session and the
     * language list's isFirstSession (no ad slot) all read the first flag (ads removed); unlocked
     * reads the second.
     */
    public final boolean isPremium() {
        return a();
    }

    public final boolean isVip() {
        return a();
    }

    public final boolean isSessionActive() {
        return a();
    }

    public final boolean isFirstSession() {
        return a();
    }

    public final boolean isUnlocked() {
        return b();
    }

    /**
     * The home screen's names: ads removed and premium both read the first flag.
     */
    public final boolean isAdsRemoved() {
        return a();
    }

    public final boolean isPremiumUser() {
        return a();
    }

    /**
     * Registered on the process lifecycle; the flags are read once, at construction.
     */
    @Override
    public final void onCreate(LifecycleOwner currentState) {
    }
}
