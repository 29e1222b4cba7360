/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.dortalor.android.datasourceadapter.mapmarkers;

public interface Marker {
}
