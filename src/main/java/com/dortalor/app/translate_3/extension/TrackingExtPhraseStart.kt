/*
 * Fills analytics parameters for a phrase section start, always reporting "home" as the origin.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtPhraseStart : (ParametersBuilder) -> Unit {
    private val from = "home"
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "start")
        p1.param("from", from)
    }
}
