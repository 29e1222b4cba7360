package com.dortalor.android.datasourceadapter.stringhash;

/**
 * One step of a data class hashCode: adds a string's hash (0 for null) to the running seed, then
 * multiplies.
 */
public final class StringHashes {
    private StringHashes() {
    }

    public static int combine(int seed, int factor, String value) {
        return ((value == null ? 0 : value.hashCode()) + seed) * factor;
    }
}
