package com.dortalor.android.datasourceadapter.state

import android.graphics.Bitmap
import android.graphics.Rect
import com.dortalor.app.translate_3.model.StateTranslate

/** The picture's text is translated: the boxes to draw over the picture and each box's translation. */
class TranslatedState(
    val originBitmap: Bitmap,
    val listDrawTextBlock: Set<Rect>,
    val listTranslationTextBlock: Map<Rect, String>
) : StateTranslate(null)
