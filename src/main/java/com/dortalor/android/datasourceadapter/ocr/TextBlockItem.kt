package com.dortalor.android.datasourceadapter.ocr

import android.graphics.Point

/** A block of recognised text and the corners of its box on the picture. */
data class TextBlockItem(val text: String, val cornerPoints: List<Point>)
