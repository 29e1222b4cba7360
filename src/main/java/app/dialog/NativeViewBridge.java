package app.dialog;

import android.content.SharedPreferences;

import java.util.Iterator;

/**
 * Outlined preference reads and boxing of the settings store. decodeString is a stand-in: it
 * decodes nothing and returns a neutral key made from the offset and length.
 */
public final class NativeViewBridge {
    private NativeViewBridge() {
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return "s" + offset + "_" + length;
    }

    /** The value a string read falls back to when the key is absent. */
    public static String defaultString() {
        return "";
    }

    public static Float boxFloat(float value) {
        return value;
    }

    public static float getFloat(SharedPreferences preferences, String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public static Class intClass() {
        return Integer.TYPE;
    }

    public static Long boxLong(long value) {
        return value;
    }

    public static String getString(SharedPreferences preferences, String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static Class booleanClass() {
        return Boolean.TYPE;
    }

    public static boolean getBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static Object next(Iterator iterator) {
        return iterator.next();
    }
}
