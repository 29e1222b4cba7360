/*
 * Fills analytics parameters for a quick translation, copying the type, status, languages and
 * auto-detect value exactly as given.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtQuickTranslatorActionQuick(
    val type: String,
    val status: String,
    val sourceLang: String,
    val destinationLang: String,
    val autoDetect: String,
    val character: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", "quick_translate")
        p1.param("type", type)
        p1.param("status", status)
        p1.param("source_lang", sourceLang)
        p1.param("destination_lang", destinationLang)
        p1.param("auto_detect", autoDetect)
        // The character count is sent as a decimal string, so 120 becomes "120", with no rounding
        // or bucketing applied.
        p1.param("character", character.toString())
    }
}
