/*
 * Plain holder of a translate count and two display flags, all required.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
data class ConfigDataLockIap(
    val numberOfTranslate: Int,
    val showReward: Boolean,
    val showIap: Boolean
) {
    companion object
}
