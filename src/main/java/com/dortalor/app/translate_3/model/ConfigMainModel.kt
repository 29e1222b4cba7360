/*
 * Holds two nullable flags that are false unless given; it is not a data class.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
class ConfigMainModel(
    val main_1: Boolean? = false,
    val main_2: Boolean? = false,
) {
    companion object
}
