package com.dortalor.android.datasourceadapter.booleanhash;

/**
 * One step of a data class hashCode: adds a boolean's hash to the running seed, then multiplies.
 */
public final class BooleanHashes {
    private BooleanHashes() {
    }

    public static int combine(int seed, int factor, boolean value) {
        return (Boolean.hashCode(value) + seed) * factor;
    }
}
