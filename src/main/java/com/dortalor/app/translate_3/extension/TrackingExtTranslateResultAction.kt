/*
 * Fills analytics parameters for an action on a translation result, recording the caller's action
 * name and origin.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtTranslateResultAction(val actionName: String, val from: String) :
    (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", actionName)
        p1.param("from", from)
        // The level is always "0" for these actions.
        p1.param("action_level", "0")
    }
}
