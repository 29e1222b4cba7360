package com.dortalor.app.translate_3.data.remote.request

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h

/**
 * from may be null, while text, to and arrayText must always be given.
 */
@Keep
data class NormalTranslateRequest(
    @h(name = "text")
    val text: String,
    @h(name = "from")
    val from: String?,
    @h(name = "to")
    val to: String,
    @h(name = "arrayText")
    val arrayText: List<String>,
)
