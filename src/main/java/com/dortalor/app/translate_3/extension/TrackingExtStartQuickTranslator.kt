/*
 * Fills analytics parameters for opening the quick translator, with the origin supplied by the
 * caller.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtStartQuickTranslator(val from: String) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "start")
        p1.param("from", from)
    }
}
