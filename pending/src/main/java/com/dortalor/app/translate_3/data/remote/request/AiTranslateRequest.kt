package com.dortalor.app.translate_3.data.remote.request

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h

/**
 * toneMode is optional and stays null when a caller leaves it out.
 */
@Keep
data class AiTranslateRequest(
    @h(name = "text")
    val text: String,
    @h(name = "from")
    val from: String,
    @h(name = "to")
    val to: String,
    @h(name = "model")
    val model: String,
    @h(name = "toneMode")
    val toneMode: Int? = null,
)
