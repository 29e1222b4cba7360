package com.dortalor.android.datasourceadapter.floatingview;

/**
 * Marker interface with no members. Implementers have nothing to provide.
 */
public interface TrashDropListener {
}
