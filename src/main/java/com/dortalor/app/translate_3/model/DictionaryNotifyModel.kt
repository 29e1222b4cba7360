/*
 * Carries two boolean switches as an immutable data class that @Keep protects from removal or
 * renaming by code shrinking.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
data class DictionaryNotifyModel(
    val enableAiDictionary: Boolean,
    val enableLanguageSource: Boolean,
) {
    companion object {
    }
}
