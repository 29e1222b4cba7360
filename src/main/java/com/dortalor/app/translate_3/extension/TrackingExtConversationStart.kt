/*
 * Fills analytics parameters for a conversation start, and because the origin is fixed to "home",
 * every instance writes the same two values.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtConversationStart : (ParametersBuilder) -> Unit {
    private val from = "home"
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "start")
        p1.param("from", from)
    }
}
