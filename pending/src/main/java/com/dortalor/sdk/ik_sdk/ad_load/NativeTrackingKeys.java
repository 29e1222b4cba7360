package com.dortalor.sdk.ik_sdk.ad_load;

import com.dortalor.android.datasourceadapter.collections.ListUtils;

import java.util.List;

public abstract class NativeTrackingKeys {

    /**
     * Native tracking keys, matched as fixed strings.
     */
    public static final List nativeTrackingKeys = ListUtils.listOf(new String[]{"ik_native_ct_it", "ik_native_ct_it_05", "ik_native_ct_op"});

    /**
     * The start event variants grouped together.
     */
    public static final List startEventNames = ListUtils.listOf(new String[]{"start", "start_resume", "start_external"});
}
