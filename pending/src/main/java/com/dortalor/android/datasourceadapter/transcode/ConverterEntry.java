/*
 * Immutable triple of a source class, a target class and the Transformer that converts the first
 * into the second; findConvertibleTargets matches against these entries.
 */
package com.dortalor.android.datasourceadapter.transcode;

public final class ConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final Transformer transformer;

    public ConverterEntry(Class sourceType, Class targetType, Transformer transformer) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.transformer = transformer;
    }
}
