/*
 * Fills analytics parameters for a chat action, copying the type, status and both languages given
 * at construction.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtConversation(
    val type: String,
    val status: String,
    val sourceLang: String,
    val destinationLang: String,
    val failError: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", "chat")
        p1.param("type", type)
        p1.param("status", status)
        p1.param("source_lang", sourceLang)
        p1.param("destination_lang", destinationLang)
        // fail_error is written only when a reason is passed; a null leaves the key out entirely
        // instead of sending an empty value.
        if (failError != null) {
            p1.param("fail_error", failError)
        }
    }
}
