package com.dortalor.android.datasourceadapter.capture

import com.dortalor.android.datasourceadapter.vo.TranslateEvent2

/** The capture screen asks for a rating of the translation. */
object ShowRateDialog : TranslateEvent2
