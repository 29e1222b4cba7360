/*
 * Fills analytics parameters for a live camera translation, covering its status, character count,
 * languages and an optional duration.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtTranslateLiveCamera(
    val duration: Long,
    val character: Int,
    val status: String,
    val sourceLang: String,
    val autoDetect: String,
    val destinationLang: String
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", "live_camera")
        p1.param("status", status)
        // The character count is sent as a decimal string.
        p1.param("character", character.toString())
        p1.param("source_lang", sourceLang)
        p1.param("auto_detect", autoDetect)
        p1.param("destination_lang", destinationLang)
        // A duration of exactly 0 leaves the key out, and any other value, negatives included, is
        // sent as its decimal string, so 1500 becomes "1500".
        if (duration != 0L) {
            p1.param("duration", duration.toString())
        }
    }
}
