/*
 * Holds the attribution sources organic and unknown as a read-only list.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import java.util.List;

public abstract class AttributionSources {

    public static final List organicSources = kotlin.collections.CollectionsKt.listOf(new String[]{"organic", "unknown"});
}
