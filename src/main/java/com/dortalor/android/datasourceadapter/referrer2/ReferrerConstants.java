/*
 * Holds one int constant, zero; the abstract class is never instantiated itself.
 */
package com.dortalor.android.datasourceadapter.referrer2;

public abstract class ReferrerConstants {
    public static final int VALUE = 0;

    static {
        // Runs once at class initialization; the returned loader is discarded.
        ReferrerConstants.class.getClassLoader();
    }
}
