/*
 * Empty interface, not extending Marker, that SortedMaps tests for with instanceof.
 */
package com.dortalor.android.datasourceadapter.mapmarkers;

public interface UnmodifiableMarker {
}
