/*
 * Fills analytics parameters for a dialog event, trimming the name so that " Close " and "Close"
 * report the same value.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtLogDialog(val actionName: String) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "dialog")
        p1.param("action_name", actionName.trim())
    }
}
