package com.dortalor.android.datasourceadapter.hashcode;

/**
 * Steps of a data class's hash chain: the value's hash is added to the seed, then multiplied.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineInt(int value, int seed, int factor) {
        return (Integer.hashCode(value) + seed) * factor;
    }

    public static int combineString(int seed, int factor, String value) {
        return ((value == null ? 0 : value.hashCode()) + seed) * factor;
    }
}
