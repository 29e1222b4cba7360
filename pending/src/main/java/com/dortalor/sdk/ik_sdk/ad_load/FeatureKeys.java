package com.dortalor.sdk.ik_sdk.ad_load;

import com.dortalor.android.datasourceadapter.collections.ListUtils;

import java.util.List;

public abstract class FeatureKeys {

    /**
     * Feature names, kept in this fixed order.
     */
    public static final List featureNames = ListUtils.listOf(new String[]{"feature_fcm", "meta"});
}
