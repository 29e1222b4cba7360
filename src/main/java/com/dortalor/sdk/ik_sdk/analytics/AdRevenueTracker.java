/*
 * Turns ad load, show and paid-impression callbacks into analytics events, all sent through
 * AdEventLogger. Load and show both go out as "ad_track", with "ad_action" set to "load" or "show"
 * and a mapped "ad_format" beside the raw "sub_ad_format". Each paid impression is logged twice.
 * Then, if an app context exists and the "ad_revenue_sent_once" preference is not set, its value
 * is added to the day totals in RevenueThresholds and checked against the country threshold.
 * Errors in that threshold step and in show tracking are caught here.
 */
package com.dortalor.sdk.ik_sdk.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAdjustRevenueThresholdConfig;
import com.dortalor.sdk.ik_sdk.ad_load.AdFormatMapper;
import com.dortalor.sdk.ik_sdk.ad_load.AdMetrics;
import com.dortalor.sdk.ik_sdk.ad_load.AdState;
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig;
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs;
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Các sự kiện analytics của quảng cáo:
 *  1. trackAdLoad        — sự kiện ad_track action=load
 *  2. trackAdShow        — sự kiện ad_track action=show
 *  3. trackRevenue       — sự kiện doanh thu + tích luỹ ngưỡng Adjust
 *  4. trackEvent         — sự kiện tuỳ ý
 */
public final class AdRevenueTracker {

    // ── Custom event ───────────────────────────────────────────────────────────

    /** Log sự kiện tuỳ ý với các param đơn giản. */
    public static void trackEvent(String eventName, Pair... param) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(param, "param");
        // The varargs array is copied before it is passed on, so the logger gets its own array
        // rather than the caller's.
        Pair[] args = param;
        AdEventLogger.logEvent(eventName, false, (Pair[]) Arrays.copyOf(args, args.length));
    }

    // ── Ad revenue ─────────────────────────────────────────────────────────────

    public static void trackRevenue(
            String adNetwork,
            double value,
            String currencyCode,
            String precision,
            String adUnitId,
            String adFormat,
            String screen) {
        // Only these three are checked; currencyCode, precision and adUnitId may be null and are
        // passed through unchanged.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        Intrinsics.checkNotNullParameter(screen, "screen");

        // Sự kiện doanh thu, tên sự kiện tuỳ theo cờ SDK
        String revenueEvent = SdkConfig.enableNewRev ? SdkConfig.paidAdImpressionCustomEvent : SdkConfig.paidAdImpressionEvent;
        AdEventLogger.logRevenue(revenueEvent, value, currencyCode, precision, adUnitId, adNetwork, adFormat, screen);

        // A second copy always goes out under the all-impressions name, whichever name the first
        // used, so every paid impression appears under both.
        AdEventLogger.logRevenue(SdkConfig.paidAdImpressionAllEvent, value, currencyCode, precision, adUnitId, adNetwork, adFormat, screen);

        // Adjust revenue threshold tracking
        Context context = SdkInitializer.appContext;
        // Without an application context the threshold step is skipped, but both revenue events
        // above have already been logged.
        if (context == null) return;
        try {
            SharedPreferences sp = DataPrefs.prefs;
            // Once "ad_revenue_sent_once" is true, revenue stops being accumulated and no
            // threshold check runs; a missing prefs instance does not block the step.
            if (sp != null && sp.getBoolean("ad_revenue_sent_once", false)) return;

            IKSdkAdjustRevenueThresholdConfig config = RevenueThresholds.load();
            if (config != null) {
                // Totals are updated before the country check so this impression's value already
                // counts toward the total being compared.
                RevenueThresholds.applyDayThresholds(context, value, config);
                RevenueThresholds.trackCountryThreshold(context, config, AdMetrics.countryCode);
            }
        } catch (Throwable e) {
            // Any error from loading, accumulating or Adjust tracking is wrapped and discarded, so
            // this step never throws to the caller.
            ResultKt.createFailure(e);
        }
    }

    // ── Impression tracking ───────────────────────────────────────────────────

    public static void trackAdShow(
            String adFormat,
            String adStatus,
            String screen,
            Pair... multiValue) {
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(multiValue, "multiValue");

        try {
            Bundle bundle = new Bundle();
            boolean isOnline = AdState.INSTANCE.getConnected();
            bundle.putString("status_internet", isOnline ? "yes" : "no");
            bundle.putString("sub_ad_format", adFormat);
            bundle.putString("ad_format", AdFormatMapper.mapAdFormat(adFormat));
            bundle.putString("placement", screen);
            bundle.putString("ad_status", adStatus);
            bundle.putString("ad_action", "show");

            Pair[] args = multiValue;
            int length = args.length;
            int i = 0;
            while (i < length) {
                Pair pair = args[i];
                i++;
                // Extra pairs are written after the fixed keys, so a pair such as ("placement",
                // "home") replaces the screen value; a pair with a non-String part throws
                // ClassCastException, which the catch below turns into a printed stack trace and
                // no event.
                bundle.putString((String) pair.getFirst(), (String) pair.getSecond());
            }

            AdEventLogger.logBundle("ad_track", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Ad load ────────────────────────────────────────────────────────────────

    /**
     * Log sự kiện ad_track action=load với đầy đủ attributes:
     * thời gian tải, priority, ad_network, ad_unit_name,
     * sub_ad_format / ad_format, ad_status, ad_custom_id.
     */
    public static void trackAdLoad(
            long startTimeMs,
            int priority,
            String adFormat,
            String adUnit,
            String adNetwork,
            String adStatus,
            String adUUID,
            Pair... multiValue) {
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        Intrinsics.checkNotNullParameter(multiValue, "multiValue");

        // Capacity 10 is the nine fixed pairs plus one slot for the spread array, which toArray
        // expands into its elements.
        SpreadBuilder builder = new SpreadBuilder(10);
        Object elapsed;
        try {
            elapsed = Long.valueOf(System.currentTimeMillis() - startTimeMs);
        } catch (Throwable e) {
            elapsed = ResultKt.createFailure(e);
        }

        // If the subtraction fails, the Result failure maps to null and "time" becomes 0;
        // otherwise the elapsed milliseconds are used, e.g. start 1000 and now 1450 gives "450".
        Long elapsedMs = (Long) (elapsed instanceof Result.Failure ? null : elapsed);
        builder.add(new Pair<>("time", String.valueOf(elapsedMs != null ? elapsedMs.longValue() : 0L)));
        builder.add(new Pair<>("priority", String.valueOf(priority)));
        builder.add(new Pair<>("ad_network", adNetwork));
        builder.add(new Pair<>("ad_unit_name", adUnit));
        builder.add(new Pair<>("sub_ad_format", adFormat));
        builder.add(new Pair<>("ad_format", AdFormatMapper.mapAdFormat(adFormat)));
        builder.add(new Pair<>("ad_status", adStatus));
        builder.add(new Pair<>("ad_action", "load"));
        builder.add(new Pair<>("ad_custom_id", adUUID));
        // Extra pairs follow the fixed ones without de-duplication, so a repeated fixed key is
        // passed on twice in the array.
        builder.addSpread(multiValue);

        Pair[] pairs = (Pair[]) builder.toArray(new Pair[builder.size()]);
        AdEventLogger.logEvent("ad_track", false, pairs);
    }

}
