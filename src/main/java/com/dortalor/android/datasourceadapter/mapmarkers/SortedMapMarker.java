/*
 * Empty interface that extends Marker and adds no methods.
 */
package com.dortalor.android.datasourceadapter.mapmarkers;

public interface SortedMapMarker extends Marker {
}
