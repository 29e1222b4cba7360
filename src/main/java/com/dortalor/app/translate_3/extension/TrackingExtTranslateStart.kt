/*
 * Fills analytics parameters for a translate screen start, with the origin supplied by the caller.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtTranslateStart(val from: String) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "start")
        p1.param("from", from)
    }
}
