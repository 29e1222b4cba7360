/*
 * Fills analytics parameters for a listen action in the quick translator.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtQuickTranslatorActionListen(val type: String, val isSuccess: Boolean) :
    (ParametersBuilder) -> Unit {
    private val actionName = "listen"
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", actionName)
        p1.param("type", type)
        // The boolean becomes "success" or "fail", so callers cannot send any other status string
        // here.
        p1.param("status", if (isSuccess) "success" else "fail")
    }
}
