/*
 * Pairs a feature name string with an integer limit, and is parcelable for passing between
 * components.
 */
package com.dortalor.app.translate_3.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FeatureQuickTranslate(
    val feature: String,
    val numberLimit: Int
): Parcelable {

    companion object {
        /**
         * This fallback is not applied by the constructor, so callers must pass it as numberLimit
         * themselves.
         */
        const val DEFAULT_NUMBER_LIMIT = 3
    }
}
