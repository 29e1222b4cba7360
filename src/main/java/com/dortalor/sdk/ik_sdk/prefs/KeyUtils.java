/*
 * All three helpers return the same string, null included, so they can be chained in any order.
 */
package com.dortalor.sdk.ik_sdk.prefs;

// Keys are currently used unchanged.
public abstract class KeyUtils {
    public static String resolveKey(String key) {
        return key;
    }

    public static String toStorageKey(String key) {
        return key;
    }

    public static String normalizeKey(String key) {
        return key;
    }
}
