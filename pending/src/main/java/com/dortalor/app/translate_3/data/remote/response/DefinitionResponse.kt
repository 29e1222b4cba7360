package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h
import com.dortalor.android.datasourceadapter.yr.k

/**
 * No field has a default, so any key missing from the JSON leaves that field null.
 */
@Keep
@k(generateAdapter = true)
data class DefinitionResponse(
    @h(name = "antonyms")
    val antonyms: List<String?>?,
    @h(name = "examples")
    val examples: List<ExamplesResponse?>?,
    @h(name = "meaning")
    val meaning: String?,
    @h(name = "partOfSpeech")
    val partOfSpeech: String?,
    @h(name = "synonyms")
    val synonyms: List<String?>?
)
