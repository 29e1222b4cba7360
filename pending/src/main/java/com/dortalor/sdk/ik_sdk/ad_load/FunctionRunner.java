package com.dortalor.sdk.ik_sdk.ad_load;

import com.dortalor.android.datasourceadapter.deferred.KeyedTask;
import com.dortalor.android.datasourceadapter.widget2.DeferredAction;
import com.dortalor.android.datasourceadapter.strings.StringBuilders;

import kotlin.jvm.functions.Function0;

public abstract class FunctionRunner {
    /**
     * Passes the tag and function to AdLogger inside a KeyedTask rather than running them here.
     */
    public static void runTagged(String str, Function0 function0) {
        AdLogger.logDetail("handleFunc", new KeyedTask(str, 16, function0));
    }

    public static void run(Function0 function0) {
        // Forwards the function to AdLogger.logTagged wrapped in a DeferredAction.
        AdLogger.logTagged(3, "_dn", "handleFunc", true, new DeferredAction(3, function0));
    }

    public static final String buildKey(String str, Function0 function0) {
        // Invokes the function on every call. For example, "inter" with a function returning 3
        // gives "inter:3". buildTag and buildLabel behave the same.
        return StringBuilders.concat(str, ":", function0.invoke());
    }

    public static final String buildTag(String str, Function0 function0) {
        return StringBuilders.concat(str, ":", function0.invoke());
    }

    public static void runTaggedTrace(String str, Function0 function0) {
        AdLogger.logTrace("handleFunc", new KeyedTask(str, 17, function0));
    }

    public static final String buildLabel(String str, Function0 function0) {
        return StringBuilders.concat(str, ":", function0.invoke());
    }
}
