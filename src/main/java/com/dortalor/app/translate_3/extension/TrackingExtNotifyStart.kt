/*
 * Fills analytics parameters for a notification being shown.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtNotifyStart(val isDaily: Boolean) :
    (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "start")
        p1.param("action_name", "show")
        // True maps to "daily" and false to "default", the same labels the click tracker uses.
        p1.param("noti_type", if (isDaily) "daily" else "default")
    }
}
