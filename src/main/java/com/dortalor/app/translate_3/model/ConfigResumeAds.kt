package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Remote config "config_resume_splash": whether the resume ad may show, and the least time in
 * seconds between two of them. The default keeps it off.
 */
@Keep
data class ConfigResumeAds(
    @Json(name = "enable") val isEnabled: Boolean = false,
    @Json(name = "time") val time: Long = 0L,
)
