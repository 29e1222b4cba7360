/*
 * Fills analytics parameters for a screen event, writing a trimmed screen name and the internet
 * status string exactly as given.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtLogScreen(val actionName: String, val internetStatus: String) :
    (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "screen")
        p1.param("action_name", actionName.trim())
        p1.param("internet_status", internetStatus)
    }
}
