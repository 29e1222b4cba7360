/*
 * Accumulates ad revenue into per-day totals in RevenuePrefs and sends an Adjust event when a
 * country's threshold is reached. load parses the config from the "prod_data_threshold_config"
 * preference and reuses the parsed object while the stored string is unchanged. applyDayThresholds
 * must run before trackCountryThreshold for the same impression, since the latter only reads the
 * total the former writes. Both count the install day as day 1, and a threshold entry applies
 * while that day number is at most its day.
 */
package com.dortalor.sdk.ik_sdk.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.dortalor.android.sdk.core.SDKDataHolder;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAdjustCountryRevenue;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAdjustRevenueThresholdConfig;
import com.dortalor.sdk.ik_sdk.prefs.RevenuePrefs;
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker;
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Revenue threshold tracking.
 * <p>
 * Tích luỹ ad revenue theo ngày và gửi event lên Adjust SDK khi vượt ngưỡng.
 */
public abstract class RevenueThresholds {

    /** Cache config + chuỗi config gốc để tránh parse lại mỗi lần. */
    public static volatile IKSdkAdjustRevenueThresholdConfig cachedConfig;

    /**
     * Holds the raw string cachedConfig was parsed from; load compares it by equality with the
     * stored string to decide whether the cache still holds.
     */
    public static volatile String cachedToken;

    /**
     * Load config từ prefs, có cache.
     * Cache được làm mới khi chuỗi config thay đổi.
     */
    public static IKSdkAdjustRevenueThresholdConfig load() {
        SharedPreferences sp = DataPrefs.prefs;
        // A missing prefs instance, a null value or a blank string all mean no config, and load
        // returns null.
        String raw = sp != null ? sp.getString("prod_data_threshold_config", "") : "";
        if (raw == null) raw = "";
        if (StringsKt.isBlank(raw)) return null;
        if (cachedConfig != null && Intrinsics.areEqual(cachedToken, raw)) return cachedConfig;
        Object parsed;
        try {
            parsed = SDKDataHolder.INSTANCE.getObject(raw, IKSdkAdjustRevenueThresholdConfig.class);
            cachedConfig = (IKSdkAdjustRevenueThresholdConfig) parsed;
            cachedToken  = raw;
        } catch (Throwable e) {
            // When parsing throws, null is returned and the cache is left as it was, so the next
            // call tries to parse the same string again.
            parsed = ResultKt.createFailure(e);
        }
        return (IKSdkAdjustRevenueThresholdConfig) (parsed instanceof Result.Failure ? null : parsed);
    }

    /**
     * Tích luỹ revenue theo ngày từ config.thresholds và lưu vào RevenuePrefs.
     */
    public static void applyDayThresholds(Context context, double value, IKSdkAdjustRevenueThresholdConfig config) {
        Collection<IKSdkAdjustCountryRevenue> collectionThresholds = config.getThresholds();
        if (collectionThresholds == null || collectionThresholds.isEmpty()) return;

        // The cast applies to the day count before one is added, so on the install day installDay
        // is 1.
        int installDay = (int) ConditionChecker.INSTANCE.daysSinceInstall(context) + 1;

        Object days = null;
        try {
            Iterable dayList = config.getThresholds();
            ArrayList dayValues = new ArrayList();
            Iterator it = dayList.iterator();
            while (it.hasNext()) {
                Integer day = ((IKSdkAdjustCountryRevenue) it.next()).getDay();
                if (day != null) {
                    dayValues.add(day);
                }
            }
            // Days are de-duplicated so a day shared by several country entries gets the value
            // added only once; entries without a day are skipped.
            days = CollectionsKt.distinct(dayValues);
        } catch (Throwable e) {
            days = ResultKt.createFailure(e);
        }

        Iterable<Number> iterable = (List) (!(days instanceof Result.Failure) ? days : null);
        if (iterable != null) {
            for (Number num : iterable) {
                int day = num.intValue();
                // Example: installed two days ago gives installDay 3; days [1, 3, 7, 7] become [1,
                // 3, 7], and the value is added to "ad_revenue_total_3d" and "ad_revenue_total_7d"
                // but not the 1-day total.
                if (installDay <= day) {
                    String totalKey = "ad_revenue_total_" + day + "d";
                    // The revenue is narrowed to float before adding, so totals keep only float
                    // precision.
                    RevenuePrefs.setFloat(totalKey, RevenuePrefs.getFloat(totalKey) + ((float) value));
                }
            }
        }
    }

    /**
     * Track Adjust event khi user đạt ngưỡng country-specific.
     */
    public static void trackCountryThreshold(Context context, IKSdkAdjustRevenueThresholdConfig config, String country) {
        Collection<IKSdkAdjustCountryRevenue> collectionThresholds = config.getThresholds();
        if (collectionThresholds == null || collectionThresholds.isEmpty()) return;

        int installDay = (int) ConditionChecker.INSTANCE.daysSinceInstall(context) + 1;

        IKSdkAdjustCountryRevenue matchedRevenue = null;
        Iterator it = config.getThresholds().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                IKSdkAdjustCountryRevenue revenue = (IKSdkAdjustCountryRevenue) next;
                // The first entry in config order that has a day, matches the country ignoring
                // case and whose day is not yet past wins; later matches are not checked.
                if (revenue.getDay() != null && StringsKt.equals(revenue.getCountry(), country, true) && installDay <= revenue.getDay().intValue()) {
                    matchedRevenue = (IKSdkAdjustCountryRevenue) next;
                    break;
                }
            } else {
                break;
            }
        }
        if (matchedRevenue == null) return;

        // Reads the total from the key applyDayThresholds writes for that day.
        double total = RevenuePrefs.getFloat("ad_revenue_total_" + matchedRevenue.getDay() + "d");
        String token = matchedRevenue.getTokenAdjust();
        if (token == null || StringsKt.isBlank(token)) return;

        Double totalRev = matchedRevenue.getTotalRev();
        // A missing totalRev counts as 0, so any non-negative total passes. Example: day 7,
        // totalRev 0.5 and a stored total of 0.62 send the event; 0.4 returns without sending.
        if (total < (totalRev != null ? totalRev.doubleValue() : 0.0d)) return;

        String tokenAdjust = matchedRevenue.getTokenAdjust();
        Adjust.trackEvent(new AdjustEvent(tokenAdjust));
        // Reached only after the event has been handed to Adjust.
        RevenuePrefs.markAdRevenueSent();
    }
}
