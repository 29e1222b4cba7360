/*
 * Lists the kinds of AI feature, each tied to an integer code from 0 to 3.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.annotation.Keep

@Keep
enum class TypeFeatureAi(val type: Int){
    EXAMPLE(0),
    SYNONYMS(1),
    DICTIONARY(2),
    TONE_SUGGEST(3)
}
