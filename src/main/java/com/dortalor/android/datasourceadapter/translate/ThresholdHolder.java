/*
 * Mutable holder for one double threshold, starting at 0.0. TranslatorCache passes the same
 * instance to every ModelLoader it builds.
 */
package com.dortalor.android.datasourceadapter.translate;

public final class ThresholdHolder {
    public double threshold;
}
