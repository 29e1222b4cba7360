package com.dortalor.android.datasourceadapter.marker

import com.dortalor.app.translate_3.model.StateTranslate

/** No translation is running or shown. */
object TranslateIdle : StateTranslate(null)
