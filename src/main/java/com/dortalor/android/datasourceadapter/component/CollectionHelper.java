package com.dortalor.android.datasourceadapter.component;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

/**
 * Outlined preference and collection calls of the settings store.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int getInt(SharedPreferences preferences, String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static boolean unboxBoolean(Boolean value) {
        return value;
    }

    public static Iterator iteratorOf(Iterable iterable) {
        return iterable.iterator();
    }

    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }

    public static Object put(Map map, Object key, Object value) {
        return map.put(key, value);
    }
}
