/*
 * Holds static state shared by the ad code: a main-thread coroutine scope, the current loaded ad,
 * a backup loaded ad, and a cached pair of timestamp and flag map. getAdForFormat looks up a flag
 * key for the requested format and returns the shared loaded ad only when that flag is
 * Boolean.TRUE. Each lookup also calls fetchCachedFlags, which starts a refresh in the background
 * and returns the current map right away, so a refresh only shows up in later lookups. storeAd
 * hands an ad to a background task on the same scope. hasIcon checks whether a native ad from
 * AdMob, Ad Manager or MAX has an icon.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.adloader.NativeMaxAdHolder;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AdCacheHelper {
    /**
     * Runs on the main dispatcher and uses a SupervisorJob, so one failed child coroutine does not
     * cancel the others.
     */
    public static final CoroutineScope scope;
    public static IKSdkBaseLoadedAd backupLoadedAd;
    /**
     * Starts as (0, null). Until something replaces it, fetchCachedFlags returns null and
     * getAdForFormat returns null for every format.
     */
    public static Pair<Long, HashMap> cacheState = new Pair<>(0L, null);
    public static IKSdkBaseLoadedAd loadedAd;

    static {
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    /**
     * Returns loadedAd, never backupLoadedAd. It does so only when the format's key maps to
     * exactly Boolean.TRUE. Example: with flags {"native": true}, NATIVE gives loadedAd, while
     * BANNER gives null because its "banner" key is missing. A null map, a false value, a
     * non-Boolean value and any format not listed all give null.
     */
    public static IKSdkBaseLoadedAd getAdForFormat(IKAdFormat adFormat) {
        HashMap cachedFlags;
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        switch (adFormat) {
            case BANNER:
                cachedFlags = fetchCachedFlags();
                if (cachedFlags != null ? Intrinsics.areEqual(cachedFlags.get("banner"), Boolean.TRUE) : false) {
                    return loadedAd;
                }
                return null;
            case NATIVE:
                cachedFlags = fetchCachedFlags();
                if (cachedFlags != null ? Intrinsics.areEqual(cachedFlags.get("native"), Boolean.TRUE) : false) {
                    return loadedAd;
                }
                return null;
            case NATIVE_FULL:
                cachedFlags = fetchCachedFlags();
                if (cachedFlags != null ? Intrinsics.areEqual(cachedFlags.get("native_full"), Boolean.TRUE) : false) {
                    return loadedAd;
                }
                return null;
            case NATIVE_BANNER:
                cachedFlags = fetchCachedFlags();
                if (cachedFlags != null ? Intrinsics.areEqual(cachedFlags.get("native_banner"), Boolean.TRUE) : false) {
                    return loadedAd;
                }
                return null;
            // BANNER_COLLAPSE reads the "collapse" key, not "banner_collapse", and the C1 and C2
            // variants read "collapse_c1" and "collapse_c2".
            case BANNER_COLLAPSE:
                cachedFlags = fetchCachedFlags();
                if (cachedFlags != null ? Intrinsics.areEqual(cachedFlags.get("collapse"), Boolean.TRUE) : false) {
                    return loadedAd;
                }
                return null;
            case BANNER_INLINE:
                cachedFlags = fetchCachedFlags();
                if (cachedFlags != null ? Intrinsics.areEqual(cachedFlags.get("banner_inline"), Boolean.TRUE) : false) {
                    return loadedAd;
                }
                return null;
            case BANNER_COLLAPSE_C1:
                cachedFlags = fetchCachedFlags();
                if (cachedFlags != null ? Intrinsics.areEqual(cachedFlags.get("collapse_c1"), Boolean.TRUE) : false) {
                    return loadedAd;
                }
                return null;
            case BANNER_COLLAPSE_C2:
                cachedFlags = fetchCachedFlags();
                if (cachedFlags != null ? Intrinsics.areEqual(cachedFlags.get("collapse_c2"), Boolean.TRUE) : false) {
                    return loadedAd;
                }
                return null;
            default:
                return null;
        }
    }

    // Starts a background refresh and returns the flags cached so far.
    public static HashMap fetchCachedFlags() {
        // A new loader and a new coroutine are created on every call, so lookups made one after
        // another each start their own refresh.
        CachedConfigLoader loader = new CachedConfigLoader();
        // Because a fresh SupervisorJob is passed as context, the launched coroutine's parent is
        // that job and not the scope's own job.
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, (launched, continuation) -> loader.load(continuation));
        // Reads the snapshot before the launched refresh can run on the main dispatcher, so this
        // call returns the map as it was.
        return cacheState.getSecond();
    }

    public static void storeAd(IKSdkBaseLoadedAd ad, String mode) {
        // Returns right away. The ad and mode are handled later by the task on the main-thread
        // scope.
        BackupAdCacheLambda task = new BackupAdCacheLambda(ad, mode);
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, (launched, continuation) -> task.invoke(continuation));
    }

    /**
     * A null ad gives a null network, so it fails every branch and the method returns false.
     */
    public static final boolean hasIcon(IKSdkBaseLoadedAd ikSdkBaseLoadedAd) {
        String adNetwork = ikSdkBaseLoadedAd != null ? ikSdkBaseLoadedAd.getAdNetwork() : null;
        if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MOB.getValue()) || Intrinsics.areEqual(adNetwork, AdNetwork.AD_MANAGER.getValue())) {
            // For AdMob and Ad Manager the loaded object must be a Google NativeAd. Any other type
            // counts as having no icon.
            Object loadedAd = ikSdkBaseLoadedAd.getLoadedAd();
            NativeAd nativeAd = loadedAd instanceof NativeAd ? (NativeAd) loadedAd : null;
            return (nativeAd != null ? nativeAd.getIcon() : null) != null;
        }
        // Networks other than the three checked have no icon lookup and always give false.
        if (!Intrinsics.areEqual(adNetwork, AdNetwork.AD_MAX.getValue())) {
            return false;
        }
        Object loadedAd2 = ikSdkBaseLoadedAd.getLoadedAd();
        // For MAX the icon sits inside a holder. Each step from holder to MaxAd to native ad is
        // null-safe, so a gap anywhere gives false.
        NativeMaxAdHolder nativeMaxAdHolder = loadedAd2 instanceof NativeMaxAdHolder ? (NativeMaxAdHolder) loadedAd2 : null;
        MaxAd maxAd = nativeMaxAdHolder != null ? nativeMaxAdHolder.adData : null;
        MaxNativeAd maxNativeAd = maxAd != null ? maxAd.getNativeAd() : null;
        return (maxNativeAd != null ? maxNativeAd.getIcon() : null) != null;
    }
}
