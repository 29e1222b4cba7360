/*
 * Fills analytics parameters for a quick translator action whose name comes straight from the
 * caller.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtQuickTranslatorAction(val actionName: String) :
    (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", actionName)
    }
}
