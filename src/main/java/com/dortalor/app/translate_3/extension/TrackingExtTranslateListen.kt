/*
 * Fills analytics parameters for a listen action, passing the language, origin, pause and status
 * strings through unchanged.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtTranslateListen(
    val language: String,
    val from: String,
    val pause: String,
    val status: String
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", "listen")
        p1.param("language", language)
        p1.param("from", from)
        p1.param("pause", pause)
        p1.param("status", status)
        // The level is fixed at "0" here, while the change-language tracker always sends "1".
        p1.param("action_level", "0")
    }
}
