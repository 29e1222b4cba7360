package com.dortalor.android.datasourceadapter.preview2

/** Live camera translation failed for the text of the current frame. */
object TranslateErrorState : TextState, CameraMarker
