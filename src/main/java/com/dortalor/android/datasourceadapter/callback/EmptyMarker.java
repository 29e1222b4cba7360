/*
 * Declares no methods and serves only as a shared marker type.
 */
package com.dortalor.android.datasourceadapter.callback;

public interface EmptyMarker {
}
