/*
 * Marker interface with no methods. DefaultTagged implements it.
 */
package com.dortalor.android.datasourceadapter.tagging;

public interface Tagged {
}
