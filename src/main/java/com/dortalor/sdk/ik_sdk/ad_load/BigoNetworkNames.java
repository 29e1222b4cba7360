/*
 * Holds two fixed lowercase name lists, where bigoNetworkNames is bigoOnlyNames plus
 * "unattributed".
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class BigoNetworkNames {

    public static final List bigoNetworkNames = CollectionsKt.listOf(new String[]{"bigo ads", "bigoads", "unattributed"});

    public static final List bigoOnlyNames = CollectionsKt.listOf(new String[]{"bigo ads", "bigoads"});
}
