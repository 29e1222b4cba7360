package com.dortalor.android.datasourceadapter.preview2;

/**
 * Interface with no methods, so implementing it adds no obligations.
 */
public interface CameraMarker {
}
