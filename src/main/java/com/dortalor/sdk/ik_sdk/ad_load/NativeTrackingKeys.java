/*
 * Holds two fixed lists: three native tracking key names and three start event names.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class NativeTrackingKeys {

    public static final List nativeTrackingKeys = CollectionsKt.listOf(new String[]{"ik_native_ct_it", "ik_native_ct_it_05", "ik_native_ct_op"});

    public static final List startEventNames = CollectionsKt.listOf(new String[]{"start", "start_resume", "start_external"});
}
