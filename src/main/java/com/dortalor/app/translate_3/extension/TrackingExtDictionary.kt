/*
 * Fills analytics parameters for a dictionary action named by the caller, together with the origin
 * it came from.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtDictionary(val actionName: String, val from: String) :
    (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", actionName)
        // The language value is constant and cannot be set by the caller.
        p1.param("language", "english")
        p1.param("from", from)
    }
}
