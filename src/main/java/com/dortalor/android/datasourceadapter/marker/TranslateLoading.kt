package com.dortalor.android.datasourceadapter.marker

import com.dortalor.app.translate_3.model.StateTranslate

/** A translation is on its way. */
object TranslateLoading : StateTranslate(null)
