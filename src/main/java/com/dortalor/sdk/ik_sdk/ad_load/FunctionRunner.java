package com.dortalor.sdk.ik_sdk.ad_load;


import kotlin.jvm.functions.Function0;

public abstract class FunctionRunner {
    /**
     * Passes the tag and function to AdLogger inside a KeyedTask rather than running them here.
     */
    public static void runTagged(String str, Function0 function0) {
        AdLogger.log("handleFunc", () -> buildKey(str, function0));
    }

    public static void run(Function0 function0) {
        // Forwards the function to AdLogger.logTagged wrapped in a DeferredAction.
        AdLogger.log(3, "_dn", "handleFunc", true, function0);
    }

    public static final String buildKey(String str, Function0 function0) {
        // Invokes the function on every call. For example, "inter" with a function returning 3
        // gives "inter:3". buildTag and buildLabel behave the same.
        return str + ":" + function0.invoke();
    }

    public static final String buildTag(String str, Function0 function0) {
        return str + ":" + function0.invoke();
    }

    public static void runTaggedTrace(String str, Function0 function0) {
        AdLogger.log("handleFunc", () -> buildLabel(str, function0));
    }

    public static final String buildLabel(String str, Function0 function0) {
        return str + ":" + function0.invoke();
    }
}
