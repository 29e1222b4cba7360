package com.dortalor.android.datasourceadapter.crop

import com.dortalor.android.datasourceadapter.feature.FeatureMarker

/** The crop overlay's listener: the overlay hands its drags and outside taps on to the result panel's own listener. */
interface CropViewListener : FeatureMarker
