/*
 * Empty marker interface; implementing it adds a type and nothing else.
 */
package com.dortalor.android.datasourceadapter.material;

public interface ShapeMarker {
}
