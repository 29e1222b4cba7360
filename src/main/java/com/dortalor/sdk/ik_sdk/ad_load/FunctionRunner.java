/*
 * Logs function-handling messages through AdLogger. buildKey, buildTag and buildLabel each produce
 * "tag:message", for example "init:ok", or "init:null" when the supplier returns null.
 */
package com.dortalor.sdk.ik_sdk.ad_load;


import kotlin.jvm.functions.Function0;

public abstract class FunctionRunner {
    public static void runTagged(String tag, Function0 message) {
        // The lambda defers invoking message until AdLogger evaluates it, so message runs each
        // time that happens.
        AdLogger.log("handleFunc", () -> buildKey(tag, message));
    }

    public static void run(Function0 message) {
        // Unlike runTagged, passes message to the logger as is, with no tag prefix.
        AdLogger.log(3, "_dn", "handleFunc", true, message);
    }

    public static final String buildKey(String tag, Function0 message) {
        return tag + ":" + message.invoke();
    }

    public static final String buildTag(String tag, Function0 message) {
        return tag + ":" + message.invoke();
    }

    public static void runTaggedTrace(String tag, Function0 message) {
        AdLogger.log("handleFunc", () -> buildLabel(tag, message));
    }

    public static final String buildLabel(String tag, Function0 message) {
        return tag + ":" + message.invoke();
    }
}
