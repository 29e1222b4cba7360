package com.dortalor.android.datasourceadapter.longhash;

/**
 * One step of a data class hashCode: adds a long's hash to the running seed, then multiplies.
 */
public final class LongHashes {
    private LongHashes() {
    }

    public static int combine(int seed, int factor, long value) {
        return (Long.hashCode(value) + seed) * factor;
    }
}
