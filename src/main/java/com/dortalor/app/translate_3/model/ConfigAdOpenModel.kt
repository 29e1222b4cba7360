/*
 * Plain holder for the open-ad config: an enable flag, the dayShow list, ssStart and timeLoad.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
data class ConfigAdOpenModel(
    val enable: Boolean,
    val dayShow: List<Int>,
    val ssStart: Int,
    val timeLoad: Int,
) {
    companion object
}
