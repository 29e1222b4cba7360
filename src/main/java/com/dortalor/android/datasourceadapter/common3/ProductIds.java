/*
 * Keeps store product IDs in static collections: a typed pair list for subscriptions and plain ID
 * lists grouped by kind.
 */
package com.dortalor.android.datasourceadapter.common3;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public abstract class ProductIds {
    
    /**
     * Each pair maps a product ID to its type string; all four entries are typed "sub".
     */
    public static final List<Pair<String, String>> productTypeByIdSubscriptions = CollectionsKt.listOf(new Pair[]{
            new Pair<>("sub_weekly_no_trial", "sub"), new Pair<>("sub_weekly_no_trial_399", "sub"),
            new Pair<>("sub_weekly_trial", "sub"), new Pair<>("sub_yearly_no_trial", "sub")});
    
    /**
     * Mutable list of all eight IDs, covering every ID in both lists below.
     */
    public static final ArrayList<String> allProductIds = CollectionsKt.arrayListOf(new String[]{"sub_weekly_no_trial",
            "sub_weekly_no_trial_399", "sub_weekly_trial", "sub_yearly_no_trial", "life_time_remove_ads",
            "life_time_remove_ads_199", "life_time_remove_ads_699", "sub_remove_ads"});
    
    /**
     * Five IDs: the three weekly ones plus the yearly and remove-ads subscriptions.
     */
    public static final ArrayList<String> weeklySubscriptionIds = CollectionsKt.arrayListOf(new String[]{"sub_weekly_no_trial",
            "sub_weekly_trial", "sub_weekly_no_trial_399", "sub_yearly_no_trial", "sub_remove_ads"});
    
    /**
     * The three lifetime remove-ads IDs.
     */
    public static final ArrayList<String> lifetimeRemoveAdsIds = CollectionsKt.arrayListOf(new String[]{"life_time_remove_ads",
            "life_time_remove_ads_199", "life_time_remove_ads_699"});
}
