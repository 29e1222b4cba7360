package com.dortalor.sdk.ik_sdk.ad_load;

import com.dortalor.android.datasourceadapter.collections.ListUtils;

import java.util.List;

public abstract class BigoNetworkNames {

    /**
     * Same as bigoOnlyNames plus "unattributed". All entries are lowercase.
     */
    public static final List bigoNetworkNames = ListUtils.listOf(new String[]{"bigo ads", "bigoads", "unattributed"});

    public static final List bigoOnlyNames = ListUtils.listOf(new String[]{"bigo ads", "bigoads"});
}
