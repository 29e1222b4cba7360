package app.dialog;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers of the settings store, and its hidden-string lookup. decodeString is a
 * stand-in: it decodes nothing and returns a neutral key made from the offset and length.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return "s" + offset + "_" + length;
    }

    public static boolean isSameType(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Class floatClass() {
        return Float.TYPE;
    }

    public static long getLong(SharedPreferences preferences, String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static Boolean boxBoolean(boolean value) {
        return value;
    }
}
