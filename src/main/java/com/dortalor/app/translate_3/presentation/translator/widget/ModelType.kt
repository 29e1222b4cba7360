/*
 * Four constants, each carrying a lowercase string; @Keep stops code shrinking from removing or
 * renaming them.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.annotation.Keep

@Keep
enum class ModelType(val modelType: String) {
    PRO("pro"),
    NEW("new"),
    FREE("free"),
    HOT("hot"),
}
