package com.dortalor.app.translate_3.data.remote.request

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h

/**
 * Unlike AiTranslateRequest, this has no target language, only text, source language and model.
 */
@Keep
data class AiDictionaryRequest(
    @h(name = "text")
    val text: String,
    @h(name = "from")
    val from: String,
    @h(name = "model")
    val model: String,
)
