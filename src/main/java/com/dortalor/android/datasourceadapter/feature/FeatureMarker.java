package com.dortalor.android.datasourceadapter.feature;

// Marker interface without members.
public interface FeatureMarker {
}
