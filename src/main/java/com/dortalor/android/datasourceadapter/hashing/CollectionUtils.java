package com.dortalor.android.datasourceadapter.hashing;

/**
 * Steps of a data class's hash chain: the value's hash is added to the seed, then multiplied.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int combineFloat(float value, int seed, int factor) {
        return (Float.hashCode(value) + seed) * factor;
    }

    public static int combineBoolean(int seed, int factor, boolean value) {
        return (Boolean.hashCode(value) + seed) * factor;
    }
}
