package com.dortalor.android.datasourceadapter.capture

import com.dortalor.android.datasourceadapter.translator.FloatingTranslateEvent
import com.dortalor.android.datasourceadapter.vo.TranslateEvent2

/** The captured image holds no text to translate. */
object NoTextFound : TranslateEvent2, FloatingTranslateEvent
