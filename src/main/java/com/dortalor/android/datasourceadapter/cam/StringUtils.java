package com.dortalor.android.datasourceadapter.cam;

/**
 * String-building helpers the toString methods of the data classes share.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Appends value, then suffix, to builder and returns the whole text.
     */
    public static String appendWithSuffix(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
