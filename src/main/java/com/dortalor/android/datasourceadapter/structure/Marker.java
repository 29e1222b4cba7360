/*
 * Empty interface with no methods and no supertype.
 */
package com.dortalor.android.datasourceadapter.structure;

public interface Marker {
}
