package com.dortalor.app.translate_3.floating.ui.crop

/** Where a touch lands on the crop overlay: a corner, an edge, inside or off the crop window. */
enum class TouchSide { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM, TOP, BOTTOM, LEFT, RIGHT, CENTER, OUTSIDE }
