package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Remote config "config_translate_file": how many pages of a document a user without a session
 * may translate and view; one page past it shows locked.
 */
@Keep
data class ConfigTranslateFile(
    @Json(name = "limit_number_translate_page") val limitNumberTranslatePage: Int = 3,
)
