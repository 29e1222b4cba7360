package com.dortalor.android.datasourceadapter.objecthash;

/**
 * One step of a data class hashCode: adds an object's hash (0 for null) to the running seed, then
 * multiplies.
 */
public final class ObjectHashes {
    private ObjectHashes() {
    }

    public static int combine(Object value, int seed, int factor) {
        return ((value == null ? 0 : value.hashCode()) + seed) * factor;
    }
}
