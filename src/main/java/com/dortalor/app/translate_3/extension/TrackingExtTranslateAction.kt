/*
 * Fills analytics parameters for a text input action.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtTranslateAction(
    val type: String,
    val from: String,
    val status: String,
    val isLevelOne: Boolean
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", "input")
        p1.param("type", type)
        p1.param("from", from)
        p1.param("status", status)
        // The flag becomes the level string: true gives "1" and false gives "0", and no other
        // level can be produced.
        p1.param("action_level", if (isLevelOne) "1" else "0")
    }
}
