/*
 * Immutable pair of flags, limit and reward, which gets value equality from being a data class.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
data class LimitedFeatureModel(
    val limit: Boolean,
    val reward: Boolean,
)
