/*
 * Three possible outcomes; @Keep stops shrinking tools from removing or renaming the constants.
 */
package com.dortalor.app.translate_3.domain.model.iap

import androidx.annotation.Keep

@Keep
enum class ReCheckIapStatus {
    SUCCESS,
    FAIL,
    N_A
}
