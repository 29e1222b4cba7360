package com.dortalor.android.datasourceadapter.translate

import com.dortalor.app.translate_3.model.StateTranslate

/** No translation asked for yet. */
object TranslateIdle : StateTranslate(null)

/** A translation is running. */
object TranslateLoading : StateTranslate(null)
