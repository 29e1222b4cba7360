/*
 * Fills analytics parameters for a tap on the quick translator ball, using a fixed action name and
 * a status supplied by the caller.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtQuickTranslatorActionClickBall(val status: String) :
    (ParametersBuilder) -> Unit {
    private val actionName = "click_ball"

    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", actionName)
        p1.param("status", status)
    }
}
