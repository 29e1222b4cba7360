/*
 * Fills analytics parameters for a translate action, including the character count, the
 * auto-detect value and the language pair.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtTranslateGoogle(
    val type: String,
    val status: String,
    val character: Int,
    val failReason: String?,
    val autoDetect: String,
    val sourceLang: String,
    val destinationLang: String
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", "translate")
        p1.param("type", type)
        p1.param("status", status)
        // A null reason leaves the fail_reason key out entirely.
        if (failReason != null) {
            p1.param("fail_reason", failReason)
        }
        p1.param("auto_detect", autoDetect)
        // The count is sent as a decimal string, so even 0 still appears as "0".
        p1.param("character", character.toString())
        p1.param("source_lang", sourceLang)
        p1.param("destination_lang", destinationLang)
    }
}
