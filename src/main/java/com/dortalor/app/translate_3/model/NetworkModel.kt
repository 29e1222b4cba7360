/*
 * Per-key boolean flags. Only ES is nullable and it defaults to false, so callers may leave it
 * out.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
data class NetworkModel(
    val meta: Boolean,
    val bigo: Boolean,
    val KR: Boolean,
    val BR: Boolean,
    val ES: Boolean? = false,
){
    companion object{

    }
}
