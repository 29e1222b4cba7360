package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h
import com.dortalor.android.datasourceadapter.yr.k

@Keep
@k(generateAdapter = true)
data class ConfigControlIap(
    @h(name = "first_ss") val firstSessionEnable: Boolean = false,
    @h(name = "ss_later") val laterSessionEnable: Boolean = false,
)
