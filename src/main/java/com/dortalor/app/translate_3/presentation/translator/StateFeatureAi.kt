/*
 * Four states for an AI feature; @Keep stops code shrinking from removing or renaming them.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.annotation.Keep

@Keep
enum class StateFeatureAi {
    LOADING,
    SUCCESS,
    N_A,
    ERROR
}
