/*
 * Declares an empty interface with no methods for classes to implement.
 */
package com.dortalor.android.datasourceadapter.markers;

public interface SecondMarker {
}
