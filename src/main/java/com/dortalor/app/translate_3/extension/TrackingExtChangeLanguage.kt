/*
 * Fills a Firebase Analytics parameter builder for a language change when invoked, acting as a
 * function value that takes a ParametersBuilder and writes eight string parameters into it.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtChangeLanguage(
    val type: String,
    val detectLanguage: String,
    val sourceLang: String,
    val destinationLang: String
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", "change_language")
        p1.param("type", type)
        // Status and action_level are fixed, so every instance reports a successful change at
        // level 1, whatever the caller passes.
        p1.param("status", "success")
        p1.param("detect_language", detectLanguage)
        p1.param("source_lang", sourceLang)
        p1.param("destination_lang", destinationLang)
        p1.param("action_level", "1")
    }
}
