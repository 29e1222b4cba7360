package com.dortalor.android.datasourceadapter.cam;

/**
 * toString helpers of the data classes: each appends the value and the closing text to the
 * builder that already holds the opening, and returns the whole text.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendWithSuffix(String value, String suffix, StringBuilder builder) {
        return appendAndBuild(value, suffix, builder);
    }

    public static String appendSuffixAndBuild(String value, String suffix, StringBuilder builder) {
        return appendAndBuild(value, suffix, builder);
    }

    public static String appendTextAndBuild(String value, String suffix, StringBuilder builder) {
        return appendAndBuild(value, suffix, builder);
    }

    public static String appendIntAndBuild(StringBuilder builder, String suffix, int value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLongTo(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
