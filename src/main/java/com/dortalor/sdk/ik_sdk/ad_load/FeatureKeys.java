/*
 * Holds the fixed two-entry list of feature names, "feature_fcm" and "meta".
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class FeatureKeys {

    public static final List featureNames = CollectionsKt.listOf(new String[]{"feature_fcm", "meta"});
}
