/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package com.dortalor.android.datasourceadapter.markers;

public interface Marker {}
