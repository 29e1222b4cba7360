package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h
import com.dortalor.android.datasourceadapter.yr.k

@Keep
@k(generateAdapter = true)
data class ConfigControlIntroFeature(
    @h(name = "dayEnd") val dayEnd: Int,
    @h(name = "dayStart") val dayStart: Int,
    @h(name = "enable") val enable: Boolean,
) {
    /**
     * An empty companion object lets extension functions be declared on the type.
     */
    companion object
}
