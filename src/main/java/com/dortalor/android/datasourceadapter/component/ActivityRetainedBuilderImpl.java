/*
 * An empty final class whose only trait is implementing MarkerSecondary.
 */
package com.dortalor.android.datasourceadapter.component;

import com.dortalor.android.datasourceadapter.markers.MarkerSecondary;

public final class ActivityRetainedBuilderImpl implements MarkerSecondary {
}
